/*
 * Holds typed references to every view of the card item layout. inflate creates the layout from
 * Layouts.cardItem, optionally adds it to a parent, and hands the root to bind. bind looks up each
 * required child by id in a fixed order. Only when all are found does it construct the binding. If
 * any is missing, it throws a NullPointerException naming the first absent id. All fields are
 * final and set once, so a binding always refers to one inflated tree.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import res.Ids;
import res.Layouts;

/**
 * Every public field is non-null once bind returns, because bind throws before construction if any
 * lookup fails. Callers therefore never need to null-check these views.
 */
public final class CardItemBinding {
    /**
     * Kept private and exposed through getRoot. It is the same view object passed to bind, cast to
     * LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView bodyText1;

    @NonNull
    public final TextView bodyText2;

    @NonNull
    public final TextView bodyText3;

    @NonNull
    public final Button actionButton;

    /**
     * progressBar and loadingBar share a type but have separate ids, and bind looks each one up on
     * its own. Swapping which one is used therefore changes which indicator on screen reacts.
     */
    @NonNull
    public final CircularProgressIndicator progressBar;

    @NonNull
    public final CircularProgressIndicator loadingBar;

    /**
     * The binding only stores this reference. It sets no adapter and no layout manager, so whoever
     * uses the binding must set them before the list shows anything.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final Button retryButton;

    @NonNull
    public final ExtendedFloatingActionButton fab;

    @NonNull
    public final MaterialCardView titleCard;

    @NonNull
    public final MaterialTextView titleLabel;

    @NonNull
    public final MaterialCardView headerCard;

    @NonNull
    public final MaterialTextView headerLabel;

    @NonNull
    public final MaterialCardView bodyCard;

    @NonNull
    public final MaterialTextView bodyLabel;

    @NonNull
    public final MaterialCardView detailCard;

    @NonNull
    public final MaterialTextView detailLabel;

    @NonNull
    public final LinearLayoutCompat headerLayout;

    @NonNull
    public final LinearLayoutCompat bodyLayout;

    @NonNull
    public final LinearLayoutCompat footerLayout;

    @NonNull
    public final LinearLayoutCompat contentLayout;

    @NonNull
    public final LinearLayoutCompat progressLayout;

    @NonNull
    public final LinearLayoutCompat loadingLayout;

    @NonNull
    public final LinearLayoutCompat buttonLayout;

    /**
     * The parameter order follows the lookup order in bind, not the field declaration order. When
     * adding a view, put its argument at the same position in both the signature and the call in
     * bind, because several parameters share a type and a mismatch compiles silently.
     */
    private CardItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView titleText, @NonNull MaterialCardView titleCard, @NonNull MaterialTextView titleLabel, @NonNull Button actionButton, @NonNull ExtendedFloatingActionButton fab, @NonNull ImageView icon, @NonNull LinearLayoutCompat headerLayout, @NonNull TextView headerText, @NonNull MaterialCardView headerCard, @NonNull MaterialTextView headerLabel, @NonNull LinearLayoutCompat bodyLayout, @NonNull TextView bodyText1, @NonNull TextView bodyText2, @NonNull TextView bodyText3, @NonNull MaterialCardView bodyCard, @NonNull MaterialTextView bodyLabel, @NonNull LinearLayoutCompat footerLayout, @NonNull LinearLayoutCompat contentLayout, @NonNull RecyclerView recyclerView, @NonNull TextView emptyText, @NonNull LinearLayoutCompat progressLayout, @NonNull CircularProgressIndicator progressBar, @NonNull LinearLayoutCompat loadingLayout, @NonNull CircularProgressIndicator loadingBar, @NonNull TextView errorText, @NonNull Button retryButton, @NonNull LinearLayoutCompat buttonLayout, @NonNull TextView statusText, @NonNull MaterialCardView detailCard, @NonNull MaterialTextView detailLabel) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleText = titleText;
        this.headerText = headerText;
        this.bodyText1 = bodyText1;
        this.bodyText2 = bodyText2;
        this.bodyText3 = bodyText3;
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.loadingBar = loadingBar;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.errorText = errorText;
        this.statusText = statusText;
        this.retryButton = retryButton;
        this.fab = fab;
        this.titleCard = titleCard;
        this.titleLabel = titleLabel;
        this.headerCard = headerCard;
        this.headerLabel = headerLabel;
        this.bodyCard = bodyCard;
        this.bodyLabel = bodyLabel;
        this.detailCard = detailCard;
        this.detailLabel = detailLabel;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.progressLayout = progressLayout;
        this.loadingLayout = loadingLayout;
        this.buttonLayout = buttonLayout;
    }

    /**
     * Returns the root of the inflated layout. Use it as the view to show, for example as the item
     * view of a holder.
     */
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. With a null parent the inflater has no parent to
     * build layout params from, so the root's layout_ attributes take effect only once the view is
     * added to a container.
     */
    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching is requested, so inflate returns the layout's own root
        // rather than the parent. The parent is still used to generate layout params, and the add
        // happens explicitly below.
        View root = inflater.inflate(Layouts.cardItem, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, otherwise this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        // Every path to a usable binding goes through bind, so inflated and externally supplied
        // roots are validated the same way.
        return bind(root);
    }

    /**
     * Expects rootView to be the root of the card item layout and to be a LinearLayoutCompat. The
     * cast happens only after all thirty child lookups succeed, so a wrong root type with all ids
     * present throws ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static CardItemBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup currently being tried. When control falls out of the
        // block, it still names the view that came back null, and the error message is built from
        // it.
        int id;
        // Each lookup guards the next one. The first null fails its if, and control runs out
        // through the closing braces to the code after this block. Only the innermost branch
        // returns.
        missingId: {
            id = Ids.titleText;
            // findChildViewById searches the descendants of rootView for the id and returns null
            // if none matches. Example: if titleText is found but titleCard is not, id stays
            // Ids.titleCard and the exception names that resource.
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = Ids.titleCard;
                MaterialCardView titleCard = ViewBindings.findChildViewById(rootView, id);
                if (titleCard != null) {
                    id = Ids.titleLabel;
                    MaterialTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
                    if (titleLabel != null) {
                        id = Ids.actionButton;
                        Button actionButton = ViewBindings.findChildViewById(rootView, id);
                        if (actionButton != null) {
                            id = Ids.fab;
                            ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
                            if (fab != null) {
                                id = Ids.icon;
                                ImageView icon = ViewBindings.findChildViewById(rootView, id);
                                if (icon != null) {
                                    // Lookup order only decides which id gets reported. If both
                                    // headerLayout and errorText were missing, headerLayout would
                                    // be named, because it is checked first. The views themselves
                                    // may sit anywhere under the root.
                                    id = Ids.headerLayout;
                                    LinearLayoutCompat headerLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (headerLayout != null) {
                                        id = Ids.headerText;
                                        TextView headerText = ViewBindings.findChildViewById(rootView, id);
                                        if (headerText != null) {
                                            id = Ids.headerCard;
                                            MaterialCardView headerCard = ViewBindings.findChildViewById(rootView, id);
                                            if (headerCard != null) {
                                                id = Ids.headerLabel;
                                                MaterialTextView headerLabel = ViewBindings.findChildViewById(rootView, id);
                                                if (headerLabel != null) {
                                                    // Example: a layout variant that drops bodyText2
                                                    // fails here. The error names bodyText2 even if
                                                    // later views such as bodyText3 are also absent.
                                                    id = Ids.bodyLayout;
                                                    LinearLayoutCompat bodyLayout = ViewBindings.findChildViewById(rootView, id);
                                                    if (bodyLayout != null) {
                                                        id = Ids.bodyText1;
                                                        TextView bodyText1 = ViewBindings.findChildViewById(rootView, id);
                                                        if (bodyText1 != null) {
                                                            id = Ids.bodyText2;
                                                            TextView bodyText2 = ViewBindings.findChildViewById(rootView, id);
                                                            if (bodyText2 != null) {
                                                                id = Ids.bodyText3;
                                                                TextView bodyText3 = ViewBindings.findChildViewById(rootView, id);
                                                                if (bodyText3 != null) {
                                                                    id = Ids.bodyCard;
                                                                    MaterialCardView bodyCard = ViewBindings.findChildViewById(rootView, id);
                                                                    if (bodyCard != null) {
                                                                        id = Ids.bodyLabel;
                                                                        MaterialTextView bodyLabel = ViewBindings.findChildViewById(rootView, id);
                                                                        if (bodyLabel != null) {
                                                                            // footerLayout and contentLayout are found by id
                                                                            // alone, so nothing here checks how they nest
                                                                            // relative to the other views.
                                                                            id = Ids.footerLayout;
                                                                            LinearLayoutCompat footerLayout = ViewBindings.findChildViewById(rootView, id);
                                                                            if (footerLayout != null) {
                                                                                id = Ids.contentLayout;
                                                                                LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                if (contentLayout != null) {
                                                                                    // A RecyclerView is required like any other view. A
                                                                                    // layout variant without it cannot be bound, even
                                                                                    // where no list is shown.
                                                                                    id = Ids.recyclerView;
                                                                                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (recyclerView != null) {
                                                                                        id = Ids.emptyText;
                                                                                        TextView emptyText = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (emptyText != null) {
                                                                                            // progressLayout and progressBar are looked up one
                                                                                            // after the other but independently. Finding the bar
                                                                                            // does not depend on it sitting inside that layout.
                                                                                            id = Ids.progressLayout;
                                                                                            LinearLayoutCompat progressLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (progressLayout != null) {
                                                                                                id = Ids.progressBar;
                                                                                                CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (progressBar != null) {
                                                                                                    // The loading group repeats the progress group's
                                                                                                    // pattern with its own ids. A missing loadingLayout
                                                                                                    // stops the walk before loadingBar is ever tried.
                                                                                                    id = Ids.loadingLayout;
                                                                                                    LinearLayoutCompat loadingLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (loadingLayout != null) {
                                                                                                        id = Ids.loadingBar;
                                                                                                        CircularProgressIndicator loadingBar = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (loadingBar != null) {
                                                                                                            // errorText and retryButton are required together
                                                                                                            // with the rest. An error state cannot be bound
                                                                                                            // without both present in the layout.
                                                                                                            id = Ids.errorText;
                                                                                                            TextView errorText = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (errorText != null) {
                                                                                                                id = Ids.retryButton;
                                                                                                                Button retryButton = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (retryButton != null) {
                                                                                                                    // buttonLayout comes after retryButton in the walk,
                                                                                                                    // so a missing retryButton is reported before any
                                                                                                                    // problem with buttonLayout.
                                                                                                                    id = Ids.buttonLayout;
                                                                                                                    LinearLayoutCompat buttonLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (buttonLayout != null) {
                                                                                                                        id = Ids.statusText;
                                                                                                                        TextView statusText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (statusText != null) {
                                                                                                                            // detailCard and detailLabel are the last two
                                                                                                                            // checks. A layout missing only these still costs
                                                                                                                            // all earlier lookups before failing.
                                                                                                                            id = Ids.detailCard;
                                                                                                                            MaterialCardView detailCard = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (detailCard != null) {
                                                                                                                                id = Ids.detailLabel;
                                                                                                                                MaterialTextView detailLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (detailLabel != null) {
                                                                                                                                    // Reached only when every lookup returned non-null.
                                                                                                                                    // The root is cast here and passed first, followed
                                                                                                                                    // by the thirty children in constructor order.
                                                                                                                                    return new CardItemBinding((LinearLayoutCompat) rootView, titleText, titleCard, titleLabel, actionButton, fab, icon, headerLayout, headerText, headerCard, headerLabel, bodyLayout, bodyText1, bodyText2, bodyText3, bodyCard, bodyLabel, footerLayout, contentLayout, recyclerView, emptyText, progressLayout, progressBar, loadingLayout, loadingBar, errorText, retryButton, buttonLayout, statusText, detailCard, detailLabel);
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. getResourceName throws
        // Resources.NotFoundException if the id has no name in these resources, and that exception
        // would replace the intended one.
        String resourceName = rootView.getResources().getResourceName(id);
        // The message carries the full resource name in package:id/entry form, so the log
        // identifies exactly which id the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
