// Stand-in for app-theme-engine's ATEActivityThemeCustomizer (com.afollestad:app-theme-engine): only what this project calls.
package com.afollestad.appthemeengine.customizers;

/**
 * An activity that names its own theme, applied before its window is made.
 */
public interface ATEActivityThemeCustomizer {
    int getActivityTheme();
}
