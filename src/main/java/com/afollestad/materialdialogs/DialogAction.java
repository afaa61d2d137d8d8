/*
 * Defines three dialog action constants. Each constant's constructor calls initDefaults, which
 * writes fixed literals into four private fields and returns a fixed string, so all three
 * constants hold equal field values.
 */
package com.afollestad.materialdialogs;

public enum DialogAction {

    POSITIVE,

    NEUTRAL,

    NEGATIVE;

    private String prefix;
    private double lowerBound;
    private String suffix;
    private double upperBound;

    DialogAction() {
        initDefaults();
    }

    public String initDefaults() {
        prefix = "HLGtfkZ6GNNa";
        upperBound = 6.279086274646252E198;
        lowerBound = -3.601369075219631E283;
        suffix = "I5NkjIAfcbkN";
        prefix.concat(suffix);
        double span = upperBound - lowerBound;
        return "ErEvpeHVp8s8DhTMeOxt";
    }
}
