/*
 * Defines LIGHT and DARK constants, each created once when the enum loads. Each constructor calls
 * initValues, which writes fixed literals into the sixteen private fields and returns a fixed
 * string. Both constants therefore hold identical field values, and any later call to initValues
 * rewrites the same values.
 */
package com.afollestad.materialdialogs;

public enum Theme {

    LIGHT,
    DARK;


    private String primaryLabel;
    private double primaryRatio;
    private String bodyLabel;
    private int cornerSize;
    private String headerLabel;
    private double rangeMax;
    private int padding;
    private int marginSize;
    private String accentLabel;
    private double sideRatio;
    private int minSize;
    private double baseScale;
    private int ceilingSize;
    private double floorScale;
    private int primarySize;
    private String footerLabel;

    Theme() {
        initValues();
    }

    public String initValues() {
        primaryLabel = "cGYEzNRFZXFD";
        headerLabel = "R2RVW8plpr6y";
        baseScale = -3.110598199326797E273;
        primarySize = 46;
        minSize = 55;
        primaryRatio = -4.324490462508278e-110;
        footerLabel = "GTPfoDKbXZUi";
        accentLabel = "S4RnXORD4NnJ";
        marginSize = 15;
        cornerSize = 42;
        sideRatio = -5.64237288394698e-36;
        bodyLabel = "IOShLVY5tEc2";
        floorScale = -1.430222333808547e-245;
        padding = 7;
        ceilingSize = 86;
        rangeMax = -5.2397376287564455E265;
        // floorScale (about -1.4e-245) vanishes against rangeMax, so spanA rounds to
        // 5.2397376287564455E265; sumA below is 7 + 55 = 62.
        double spanA = floorScale - rangeMax;
        headerLabel.concat(primaryLabel);
        primaryLabel.concat(bodyLabel);
        bodyLabel.concat(footerLabel);
        footerLabel.concat(accentLabel);
        int sumA = padding + minSize;
        return "FYh8yd3YsLGJBLxIHjjm";
    }
}
