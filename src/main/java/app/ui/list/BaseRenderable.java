/*
 * Describes one image tile and draws it: a rectangular Card holding a centered box with a
 * placeholder and, over it, an AsyncImage loaded from uri with the optional cache key,
 * transformations and content scale. render remembers a boolean state that starts false. The
 * image's error callback sets it to true, and the next composition of render then draws the
 * FailedToLoadImageKt row instead of the Card. equals, hashCode and toString cover all four
 * constructor values, so tiles built from equal values compare equal. The mask constructor fills
 * in defaults for omitted arguments, and the one-argument constructor uses it to default all three
 * optional ones.
 */
package app.ui.list;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import android.content.Context;

import coil.compose.AsyncImagePainter;
import coil.request.ImageRequest;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.components.Placeholders;
import app.res.DrawableIds;
import app.ui.ComposeBridge;


public final class BaseRenderable implements Renderable {
    // Compose stability flags of this class
    public static final int $stable = 8;
    /**
     * Image source handed unchanged to ImageRequest.Builder.data; it may be any object type but is
     * never null.
     */
    private final Object uri;
    /**
     * The only field that may be null; a null value contributes 0 to hashCode.
     */
    private final String cacheKey;
    /**
     * Raw list passed to the request's transformations; never null, and emptyList() when
     * defaulted.
     */
    private final List transformations;
    private final ContentScale contentScale;

    /**
     * uri, transformations and contentScale are rejected by checkNotNullParameter when null, while
     * cacheKey is stored without a check.
     */
    public BaseRenderable(Object uri, String cacheKey, List transformations, ContentScale contentScale) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(transformations, "transformations");
        Intrinsics.checkNotNullParameter(contentScale, "contentScale");
        this.uri = uri;
        this.cacheKey = cacheKey;
        this.transformations = transformations;
        this.contentScale = contentScale;
    }

    /**
     * Bits of mask choose defaults: 2 drops cacheKey for null, 4 replaces transformations with emptyList(),
     * and 8 replaces contentScale with ContentScale.Crop. uri is always used as given, and marker is ignored.
     */
    public BaseRenderable(Object uri, String cacheKey, List transformations, ContentScale contentScale, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 sets bits 2 and 4, so cacheKey becomes null and transformations
        // becomes emptyList(), while the given contentScale is kept.
        this(uri, (mask & 2) != 0 ? null : cacheKey, (mask & 4) != 0 ? CollectionsKt.emptyList() : transformations, (mask & 8) != 0 ? ContentScale.Companion.getCrop() : contentScale);
    }

    /** Kotlin's BaseRenderable(uri): no cache key, no transformations, cropped. */
    public BaseRenderable(Object uri) {
        // 14 is 2 | 4 | 8, so all three nulls passed here are replaced before the main constructor
        // runs. Without that, its null checks on transformations and contentScale would reject
        // them.
        this(uri, null, null, null, 14, null);
    }

    /**
     * Reads the failure flag. The state always holds a Boolean, because render creates it with
     * Boolean.FALSE and only ever writes a boolean.
     */
    private static final boolean render$lambda$0(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    private static final void render$lambda$2(MutableState mutableState, boolean value) {
        mutableState.setValue(value);
    }

    /**
     * Public wrapper around the private setter; the Card content's error callback calls it to mark
     * the image as failed.
     */
    public static final void setFlag(MutableState state, boolean value) {
        render$lambda$2(state, value);
    }

    public final String getCacheKey() {
        return this.cacheKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BaseRenderable)) {
            return false;
        }
        BaseRenderable baseRenderable = (BaseRenderable) other;
        if (!Intrinsics.areEqual(this.uri, baseRenderable.uri)) {
            return false;
        }
        return Intrinsics.areEqual(this.cacheKey, baseRenderable.cacheKey) &&
                Intrinsics.areEqual(this.transformations, baseRenderable.transformations) &&
                Intrinsics.areEqual(this.contentScale, baseRenderable.contentScale);
    }

    public final ContentScale getContentScale() {
        return this.contentScale;
    }

    public final List getTransformations() {
        return this.transformations;
    }

    public final Object getUri() {
        return this.uri;
    }

    @Override
    public int hashCode() {
        // Folds the four fields in order with multiplier 31. For uri "a" (hash 97) and a null
        // cacheKey, 97 * 31 = 3007, plus 0 is 3007, and times 31 is 93217. The transformations
        // hash is then added, the sum is multiplied by 31, and the contentScale hash is added.
        int uriHash = this.uri.hashCode() * 31;
        String cacheKey = this.cacheKey;
        int cacheKeyHash = 0;
        if (cacheKey != null) {
            cacheKeyHash = cacheKey.hashCode();
        }
        return ((uriHash + cacheKeyHash) * 31 + this.transformations.hashCode()) * 31 + this.contentScale.hashCode();
    }

    @Override
    public void render(Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // Outer group for the whole call; both the early return and the normal path end it, so the
        // composer's groups stay balanced.
        composer.startReplaceGroup(1473638627);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1473638627, changed, -1, "com.example.images.common.ui.list.BaseRenderable.Render (Renderables.kt:74)");
        }
        // Remember block: the state is created on the first composition only, and the same object
        // is returned afterwards.
        composer.startReplaceGroup(1097015111);
        // Whether loading the image has failed
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState mutableState = (MutableState) remembered;
        composer.endReplaceGroup();
        // Group around the failure branch. Each path closes it before anything else: the failure
        // path after drawing the row, and the normal path before the Card.
        composer.startReplaceGroup(1097016385);

        // Once the flag is true, the Card and image are not composed again in this slot, since
        // nothing in render sets the flag back to false.
        if (render$lambda$0(mutableState)) {
            FailedToLoadImageKt.showFailedToLoadImage(composer, 0);
            composer.endReplaceGroup();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
            return;
        }

        composer.endReplaceGroup();
        // Card takes the caller's modifier and a rectangle shape. Its content is a remembered
        // composable lambda that reads this tile's fields and the failure state.
        CardKt.Card(modifier, RectangleShapeKt.getRectangleShape(), null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-962023503, true, new Function3() {
            // Marks the tile as failed. The error object is only null-checked, and returning Unit
            // satisfies the Function1 it is wrapped in.
            private static final Unit onImageError(MutableState failedState, AsyncImagePainter.State.Error it) {
                Intrinsics.checkNotNullParameter(it, "it");
                setFlag(failedState, true);
                return Unit.INSTANCE;
            }

            public final void invoke(ColumnScope columnScope, Composer composer2, int changed2) {
                Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                // The body is skipped only when the masked bits equal 16 and the composer allows
                // skipping; skipToGroupEnd then keeps the previous content.
                if ((changed2 & 17) != 16 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-962023503, changed2, -1, "com.example.images.common.ui.list.BaseRenderable.Render.<anonymous> (Renderables.kt:85)");
                    }

                    Alignment.Companion alignmentCompanion = Alignment.Companion;
                    Alignment alignment = alignmentCompanion.getCenter();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Emits a Box node aligned to center. startReusableNode is paired with endNode
                    // after the image, and a new node is created only while inserting; otherwise
                    // the existing one is reused.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, modifierCompanion);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 nodeFactory = nodeCompanion.getConstructor();
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }

                    Composer updater = composer2;
                    ComposeBridge.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeBridge.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    // The composite key hash is remembered and applied to the node only when
                    // inserting or when it differs from the stored one.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setKeyHash);
                    }
                    ComposeBridge.set(updater, materializedModifier, nodeCompanion.getSetModifier());

                    // The placeholder is emitted before the image, so the image is composed after
                    // it in the same Box and drawn on top.
                    Placeholders.placeholder(null, null, 0L, composer2, 0, 7);

                    // The request needs an Android Context, which is taken from LocalContext of
                    // the current composition.
                    ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder((Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                    String cacheKey = BaseRenderable.this.getCacheKey();
                    // Without a cacheKey the builder gets neither cache key. With one, the same key
                    // goes to both.
                    if (cacheKey != null) {
                        imageRequestBuilder.memoryCacheKey(cacheKey);
                        imageRequestBuilder.diskCacheKey(cacheKey);
                    }
                    imageRequestBuilder.data(BaseRenderable.this.getUri());
                    imageRequestBuilder.transformations(BaseRenderable.this.getTransformations());
                    ImageRequest imageRequest = imageRequestBuilder.build();

                    ContentScale scale = BaseRenderable.this.getContentScale();
                    Alignment imageAlignment = alignmentCompanion.getCenter();
                    Modifier fillModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                    // errorPainter is the image AsyncImage shows on error. onError also sets the
                    // flag, after which render draws the failure row instead.
                    Painter errorPainter = PainterResources_androidKt.painterResource(DrawableIds.imageError, composer2, 0);

                    // The error callback is remembered once per slot, so it keeps the mutableState
                    // captured when it was created, which is the same remembered state that render
                    // reads.
                    composer2.startReplaceGroup(738248886);
                    Object onErrorRemember = composer2.rememberedValue();
                    if (onErrorRemember == Composer.Companion.getEmpty()) {
                        onErrorRemember = (Function1) state -> onImageError(mutableState, (AsyncImagePainter.State.Error) state);
                        composer2.updateRememberedValue(onErrorRemember);
                    }
                    Function1 onError = (Function1) onErrorRemember;
                    composer2.endReplaceGroup();

                    // The image fills the Card's box, is centered, and is scaled by contentScale.
                    ComposeBridge.AsyncImage(imageRequest, null, fillModifier, null, errorPainter, null, null, null, onError, imageAlignment,
                            scale, 0.0F, null, 0, false, null, composer2, 905970096, 0, 63720);

                    composer2.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
            }

            @Override
            public Object invoke(Object scope, Object composer, Object changed) {
                invoke((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }, composer, 54), composer, changed & 14 | 0x00030030, 28);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceGroup();
    }

    @Override
    public String toString() {
        return "BaseRenderable(uri=" + this.uri + ", cacheKey=" + this.cacheKey + ", transformations=" + this.transformations + ", contentScale=" + this.contentScale + ")";
    }
}
