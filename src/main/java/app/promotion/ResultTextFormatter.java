package app.promotion;

import E6.p_2;

import N6.g_2;

import P0.D_2;
import P0.d_2;

import T0.q_2;

import app.gallery.delete.OperationResultCount;
import app.res.Strings;

import android.content.Context;

import java.util.List;

import p6.x_2;

/**
 * Entry point; format only forwards to formatWithHighlights with the same arguments.
 */
public abstract class ResultTextFormatter {
    public static final d_2 format(Context context, OperationResultCount params) {
        return formatWithHighlights(context, params);
    }

    // Builds the summary text word by word, styling the words that are one of the two counts.
    private static final d_2 formatWithHighlights(Context context, OperationResultCount params) {
        String t = context.getString(Strings.results_summary, params.getCompletedCount(), params.getTotalCount());
        p_2.e(t, "getString(...)");
        // Matching below compares whole pieces with the counts' decimal text, so a count touching
        // punctuation, such as "5," or "(5", stays unstyled.
        List<String> words = g_2.q0(t, new String[]{" "}, false, 0, 6, null);
        d_2.a_2 builder = new d_2.a_2(0, 1, null);
        for (String word : words) {
            // When both counts are equal, e.g. 3 of 3, every matching word is styled.
            if (p_2.b(word, String.valueOf(params.getCompletedCount())) || p_2.b(word, String.valueOf(params.getTotalCount()))) {
                int start = builder.k(new D_2(0L, 0L, q_2.z.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65531, null));
                try {
                    builder.h(word);
                    x_2 unit = x_2.a;
                } finally {
                    // Runs in finally so this call always pairs with the one that produced start,
                    // even if appending throws.
                    builder.j(start);
                }
            } else {
                builder.h(word);
            }
            // Appended after every word, including the last one.
            builder.h(" ");
        }
        return builder.l();
    }
}
