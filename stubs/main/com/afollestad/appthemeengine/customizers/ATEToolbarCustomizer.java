// Stand-in for app-theme-engine's ATEToolbarCustomizer (com.afollestad:app-theme-engine): only what this project calls.
package com.afollestad.appthemeengine.customizers;

/**
 * An activity that chooses its toolbar's colour and whether the toolbar is light (dark icons and text).
 */
public interface ATEToolbarCustomizer {
    int LIGHT_TOOLBAR_OFF = 0;
    int LIGHT_TOOLBAR_ON = 1;
    /** Light when the toolbar colour is light. */
    int LIGHT_TOOLBAR_AUTO = 2;

    int getToolbarColor();

    int getLightToolbarMode();
}
