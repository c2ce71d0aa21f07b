package app.ui.list;

import D6.a_2;
import D6.q_2;

import E6.p_2;

import G0.H_2;

import H2.t_2;

import W.J1_2;
import W.k_2;
import W.m_2;
import W.t1_2;
import W.u0_2;
import W.y_2;

import android.content.Context;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.ui.platform.U_2;

import java.util.List;

import p6.x_2;

import q0.V1_2;

import q6.r_2;

import app.components.ComponentsKt;
import app.res.DrawableIds;

/**
 * Image card for one grid item. The load-failure flag lives in composition state, not in this
 * object, so equals, hashCode and toString cover only the four constructor fields.
 */
public final class BaseRenderable implements Renderable {
    // Compose stability flags of this class
    public static final int STABILITY = 8;
    private final Object uri;
    private final String cacheKey;
    private final List transformations;
    private final G0.h_2 contentScale;

    /**
     * uri, transformations and contentScale must be non-null. cacheKey may be null.
     */
    public BaseRenderable(Object uri, String cacheKey, List transformations, G0.h_2 contentScale) {
        p_2.f(uri, "uri");
        p_2.f(transformations, "transformations");
        p_2.f(contentScale, "contentScale");
        this.uri = uri;
        this.cacheKey = cacheKey;
        this.transformations = transformations;
        this.contentScale = contentScale;
    }

    /**
     * Bits of mask choose defaults: 2 drops str for a null cacheKey, 4 replaces list with r_2.l(),
     * and 8 replaces scale with G0.h_2.a.a(). obj is always used as given, and marker is ignored.
     */
    public BaseRenderable(Object obj, String str, List list, G0.h_2 scale, int mask, E6.h_2 marker) {
        this(obj, (mask & 2) != 0 ? null : str, (mask & 4) != 0 ? r_2.l() : list, (mask & 8) != 0 ? G0.h_2.a.a() : scale);
    }

    private static final boolean render$lambda$0(u0_2 mutableState) {
        return (Boolean) mutableState.getValue_2();
    }

    private static final void render$lambda$2(u0_2 mutableState, boolean value) {
        mutableState.setValue(value);
    }

    /**
     * Public so the anonymous card content below can set the remembered flag.
     */
    public static final void setFlag(u0_2 state, boolean value) {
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
        if (!p_2.b(this.uri, baseRenderable.uri)) {
            return false;
        }
        return p_2.b(this.cacheKey, baseRenderable.cacheKey) &&
                p_2.b(this.transformations, baseRenderable.transformations) &&
                p_2.b(this.contentScale, baseRenderable.contentScale);
    }

    public final G0.h_2 getContentScale() {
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
        // A null cacheKey counts as 0. With every field hash equal to 1 and a null cacheKey: ((31
        // + 0) * 31 + 1) * 31 + 1 = 29823.
        int uriHash = this.uri.hashCode() * 31;
        String str = this.cacheKey;
        int i = 0;
        if (str != null) {
            i = str.hashCode();
        }
        return ((uriHash + i) * 31 + this.transformations.hashCode()) * 31 + this.contentScale.hashCode();
    }

    @Override
    public void render(j0.h_2 modifier, m_2 composer, int changed) {
        p_2.f(modifier, "modifier");
        composer.T(1473638627);
        if (W.p_2.H()) {
            W.p_2.Q(1473638627, changed, -1, "com.example.images.common.ui.list.BaseRenderable.Render (Renderables.kt:74)");
        }
        composer.T(1097015111);
        // Whether loading the image has failed
        Object objRemember = composer.f();
        // The state is created with FALSE only while the slot is empty. After that it is read back
        // from the slot.
        if (objRemember == m_2.a.a()) {
            objRemember = t1_2.h(Boolean.FALSE, null, 2, null);
            composer.K(objRemember);
        }
        u0_2 mutableState = (u0_2) objRemember;
        composer.I();
        composer.T(1097016385);

        // Once the flag is true the card is not built and only the failure view is emitted.
        if (render$lambda$0(mutableState)) {
            FailedToLoadImageKt.showFailedToLoadImage(composer, 0);
            composer.I();

            if (W.p_2.H()) {
                W.p_2.P();
            }
            composer.I();
            return;
        }

        composer.I();
        S.p_2.a(modifier, V1_2.a(), null, null, null, e0.c_2.d(-962023503, true, new q_2() {
            // Passed below as the image call's error callback. It null-checks its argument and
            // sets the shared flag, so render takes the failure branch.
            private static final x_2 onCardClick(u0_2 clickedState, H2.f_2.b_2.b_3 it) {
                p_2.f(it, "it");
                setFlag(clickedState, true);
                return x_2.a;
            }

            public final void invoke(B.l_2 columnScope, m_2 composer2, int changed2) {
                p_2.f(columnScope, "$this$Card");
                if ((changed2 & 17) != 16 || !composer2.s()) {
                    if (W.p_2.H()) {
                        W.p_2.Q(-962023503, changed2, -1, "com.example.images.common.ui.list.BaseRenderable.Render.<anonymous> (Renderables.kt:85)");
                    }

                    j0.b_2.a_2 alignmentCompanion = j0.b_2.a;
                    j0.b_2 alignment = alignmentCompanion.e();
                    j0.h_2.a_2 companion = j0.h_2.a_6;
                    H_2 measurePolicy = d_2.h(alignment, false);
                    int compositeKeyHash = k_2.a(composer2, 0);
                    y_2 dataLocalMap = composer2.F();
                    j0.h_2 dataModifier = j0.f_2.e(composer2, companion);
                    I0.g_2.a_2 nodeFactory = I0.g_2.a_6;
                    a_2 dataFactory = nodeFactory.a();
                    if (!(composer2.t() instanceof W.g_2)) {
                        k_2.c();
                    }
                    composer2.r();
                    if (composer2.m()) {
                        composer2.y(dataFactory);
                    } else {
                        composer2.H();
                    }

                    m_2 composer3 = J1_2.a(composer2);
                    J1_2.b(composer3, measurePolicy, nodeFactory.c());
                    J1_2.b(composer3, dataLocalMap, nodeFactory.e());
                    D6.p_2 function2 = nodeFactory.b();
                    if (composer3.m() || !p_2.b(composer3.f(), compositeKeyHash)) {
                        composer3.K(compositeKeyHash);
                        composer3.u(compositeKeyHash, function2);
                    }
                    J1_2.b(composer3, dataModifier, nodeFactory.d());

                    // The placeholder goes into the box first, ahead of the image.
                    ComponentsKt.placeholder(null, null, 0L, null, null, composer2, 0, 31);

                    Q2.g_2.a_2 imageRequestBuilder = new Q2.g_2.a_2((Context) composer2.C(U_2.g()));
                    String cacheKey = BaseRenderable.this.getCacheKey();
                    // Without a cacheKey the builder gets neither g nor e. With one, the same key
                    // goes to both.
                    if (cacheKey != null) {
                        imageRequestBuilder.g(cacheKey);
                        imageRequestBuilder.e(cacheKey);
                    }
                    imageRequestBuilder.c(BaseRenderable.this.getUri());
                    imageRequestBuilder.q(BaseRenderable.this.getTransformations());
                    Q2.g_2 imageRequest = imageRequestBuilder.b();

                    G0.h_2 scale = BaseRenderable.this.getContentScale();
                    j0.b_2 imageAlignment = alignmentCompanion.e();
                    j0.h_2 fillModifier = androidx.compose.foundation.layout.m_2.c(companion, 0.0F, 1, null);
                    v0.c_2 errorPainter = L0.f_2.c(DrawableIds.imageError, composer2, 0);

                    composer2.T(738248886);
                    // Stored once, so the callback keeps pointing at the mutableState from this
                    // render call's slot.
                    Object onErrorRemember = composer2.f();
                    if (onErrorRemember == m_2.a.a()) {
                        onErrorRemember = (D6.l_2) state -> onCardClick(mutableState, (H2.f_2.b_2.b_3) state);
                        composer2.K(onErrorRemember);
                    }
                    D6.l_2 onError = (D6.l_2) onErrorRemember;
                    composer2.I();

                    // errorPainter uses the same drawable as the icon in the failure view.
                    t_2.a(imageRequest, null, fillModifier, null, errorPainter, null, null, null, onError, imageAlignment,
                            scale, 0.0F, null, 0, false, null, composer2, 905970096, 0, 63720);

                    composer2.Q();
                    if (W.p_2.H()) {
                        W.p_2.P();
                    }
                } else {
                    composer2.z();
                }
            }

            @Override
            public Object h(Object o, Object o1, Object o2) {
                invoke((B.l_2) o, (m_2) o1, ((Number) o2).intValue());
                return x_2.a;
            }
        }, composer, 54), composer, changed & 14 | 0x00030030, 28);

        if (W.p_2.H()) {
            W.p_2.P();
        }

        composer.I();
    }

    @Override
    public String toString() {
        String str = this.cacheKey;
        List list = this.transformations;
        G0.h_2 scale = this.contentScale;
        return "BaseRenderable(uri=" + this.uri + ", cacheKey=" + str + ", transformations=" + list + ", contentScale=" + scale + ")";
    }
}
