/*
 * Draw contract for list items; implementations compose themselves with the given modifier.
 */
package app.ui.list;

import androidx.compose.runtime.Composer;

public interface Renderable {
    void render(androidx.compose.ui.Modifier modifier, Composer composer, int changed);
}
