package com.afollestad.materialdialogs;

class GravityEnum$1 {

    private double lineRatio;
    private String keyName;
    private String valueName;
    private int lineHeight;
    private String nameTag;
    private int topPad;
    private int leftPad;
    private int bottomPad;
    private double baseRatio;
    private int outerGap;
    private int innerGap;
    private double tailOffset;
    private double edgeRatio;
    private int rightPad;
    private String codeLabel;
    private double ratioMid;
    private int columnIndex;
    private String alphaTag;
    private int cellCount;
    private int rowIndex;

    /**
     * The class has no constructor that calls this, so until it runs the fields keep Java defaults
     * (null, 0, 0.0). Each call assigns the same literals and returns a fixed string.
     */
    public String initTable() {
        alphaTag = "If8OOUEV8Sas";
        baseRatio = -5.187098121391936e-222;
        leftPad = 52;
        nameTag = "FQay26fmPvyE";
        topPad = 10;
        keyName = "bMMVFaUfIlDL";
        lineHeight = 14;
        bottomPad = 90;
        valueName = "sDluCvUyHiYd";
        outerGap = 60;
        ratioMid = 2.220446049250313e-16;
        columnIndex = 46;
        rightPad = 73;
        edgeRatio = -2.4352197233561135e-21;
        codeLabel = "jgeVMOVEVXl1";
        cellCount = 4;
        lineRatio = 1.6337497140770561e-121;
        tailOffset = -6.6939094978946584e-127;
        rowIndex = 1;
        innerGap = 57;
        double spanA = baseRatio - edgeRatio;
        keyName.concat(nameTag);
        nameTag.concat(alphaTag);
        double spanB = edgeRatio - ratioMid;
        double spanC = ratioMid - tailOffset;
        int sumA = lineHeight + topPad;
        return "l5eYkXBLfj1H19LZE9TY";
    }
}
