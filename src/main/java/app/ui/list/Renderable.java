package app.ui.list;

import W.m_2;

/**
 * Implemented by every grid item. Each implementation rejects a null modifier.
 */
public interface Renderable {
    void render(j0.h_2 modifier, m_2 composer, int changed);
}
