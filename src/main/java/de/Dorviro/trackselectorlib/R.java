package de.Dorviro.trackselectorlib;

public final class R {
    private double resourceWeight;
    private String resourceName;
    private int resourceFlags;

    private int resourceType;

    public R() {
        initializeFields();
    }

    public static final class string {
        private double stringWeight;
        private int stringFlags;
        private int stringIndex;
        private int stringOrder;
        private int stringLimit;
        private int stringCount;
        private String stringValue;
        private int stringLength;
        public static final int app_name = 2131230806;

        public string() {
            initializeFields();
        }

        public String initializeFields() {

            stringWeight = -3.250008473460579e-125;

            stringValue = "CPuvlQLtk2GQ";

            stringOrder = 62;

            stringCount = 31;

            stringIndex = 59;

            stringLimit = 90;

            stringFlags = 55;

            stringLength = 16;
            return "eRWFERzGOIH42hqjmiHU";
        }
    }

    public String initializeFields() {

        resourceWeight = -5.3439897617101904E166;

        resourceFlags = 13;

        resourceType = 29;

        resourceName = "k4RMIqTDyf93";

        return "dfgF5Y6DDdRaBZPureio";
    }
}
