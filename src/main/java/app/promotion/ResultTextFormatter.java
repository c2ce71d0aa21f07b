/*
 * Turns a completed count and a total count into styled summary text. format delegates to
 * formatWithHighlights, which fetches a localized summary, splits it on single spaces and rebuilds
 * it in an AnnotatedString builder. Any word equal to either count, written in decimal, is made
 * bold.
 */
package app.promotion;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;

import app.gallery.delete.OperationResultCount;
import app.res.Strings;
import app.ui.ComposeBridge;

import android.content.Context;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class ResultTextFormatter {
    public static final AnnotatedString format(Context context, OperationResultCount params) {
        return formatWithHighlights(context, params);
    }

    // Builds the summary text word by word, styling the words that are one of the two counts.
    private static final AnnotatedString formatWithHighlights(Context context, OperationResultCount params) {
        String summary = context.getString(Strings.results_summary, params.getCompletedCount(), params.getTotalCount());
        Intrinsics.checkNotNullExpressionValue(summary, "getString(...)");
        // The split uses no limit, so two adjacent spaces yield an empty word; it is appended like
        // any other, which keeps the original spacing.
        List<String> words = StringsKt.split(summary, new String[]{" "}, false, 0);
        AnnotatedString.Builder builder = new AnnotatedString.Builder();
        for (String word : words) {
            // The match is exact string equality, so a count with punctuation attached, such as
            // "5.", stays plain; with completed=3 and total=5, a summary "3 of 5 done" gets a bold
            // 3 and a bold 5.
            if (Intrinsics.areEqual(word, String.valueOf(params.getCompletedCount())) || Intrinsics.areEqual(word, String.valueOf(params.getTotalCount()))) {
                int start = builder.pushStyle(ComposeBridge.SpanStyle(FontWeight.Companion.getBold()));
                try {
                    builder.append(word);
                } finally {
                    // Popping in finally closes the bold style even if append throws, keeping the
                    // builder's style stack balanced.
                    builder.pop(start);
                }
            } else {
                builder.append(word);
            }
            // Every word, the last one included, is followed by a space, so "3 of 5 done" comes
            // back as "3 of 5 done ".
            builder.append(" ");
        }
        return builder.toAnnotatedString();
    }
}
