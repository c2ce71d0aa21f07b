/*
 * Maps the generated R.id view ids onto the names the code uses, one static constant per view, so
 * code can find views through Ids rather than R.id. The constants fall into groups by prefix
 * (title, header, body, footer, progress, loading and so on), and each group holds text, card,
 * label, button or layout ids.
 */
package res;

import com.pierfrancescosoffritti.flipper.R;

/** View ids of the paywall layout (card_item), under the names the code uses. */
public final class Ids {
    /**
     * Every value is read straight from R.id. Renaming a view in the layout means changing only
     * the right-hand side here, and callers keep the left-hand name.
     */
    public static final int titleText = R.id.titleText;
    public static final int titleCard = R.id.titleCard;
    public static final int titleLabel = R.id.titleLabel;
    public static final int actionButton = R.id.actionButton;
    public static final int fab = R.id.fab;
    public static final int icon = R.id.icon;
    public static final int headerLayout = R.id.headerLayout;
    public static final int headerText = R.id.headerText;
    public static final int headerCard = R.id.headerCard;
    public static final int headerLabel = R.id.headerLabel;
    public static final int bodyLayout = R.id.bodyLayout;
    public static final int bodyText1 = R.id.bodyText1;
    public static final int bodyText2 = R.id.bodyText2;
    public static final int bodyText3 = R.id.bodyText3;
    public static final int bodyCard = R.id.bodyCard;
    public static final int bodyLabel = R.id.bodyLabel;
    public static final int footerLayout = R.id.footerLayout;
    public static final int contentLayout = R.id.contentLayout;
    public static final int recyclerView = R.id.recyclerView;
    public static final int emptyText = R.id.emptyText;
    public static final int progressLayout = R.id.progressLayout;
    public static final int progressBar = R.id.progressBar;
    public static final int loadingLayout = R.id.loadingLayout;
    public static final int loadingBar = R.id.loadingBar;
    public static final int errorText = R.id.errorText;
    public static final int retryButton = R.id.retryButton;
    public static final int buttonLayout = R.id.buttonLayout;
    public static final int statusText = R.id.statusText;
    public static final int detailCard = R.id.detailCard;
    public static final int detailLabel = R.id.detailLabel;

    /**
     * The private constructor leaves the class without instances, so it only carries constants.
     */
    private Ids() {
    }
}
