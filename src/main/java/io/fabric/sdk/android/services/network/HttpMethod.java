/*
 * Enumerates four HTTP request methods: GET, POST, PUT and DELETE. Each constant is built once
 * while the enum class initializes, and its constructor calls cSQbZMuP. That method writes fixed
 * literals into the constant's private fields, computes local sums and differences from them, and
 * returns a fixed string, which the constructor drops. Only cSQbZMuP reads those fields.
 */
package io.fabric.sdk.android.services.network;

public enum HttpMethod {
    GET,
    POST,
    PUT,
    DELETE;

    private double Aagolf;
    private String CbiwzW;
    private double ClQkHI;
    private int Gk8CZm;
    private int JSu6SP;
    private int K2iO71;
    private int LSGr1x;
    private double Nx5NPa;
    private int TjUdlP;
    private int VWiiV5;
    private int XQaJAH;
    private int eRfHHR;
    private double hH5AXs;
    private double ipJClZ;
    private double jrrrvH;
    private double kfGvzv;
    private String lLDdI4;
    private String lx8sq9;
    private String lztawO;
    private String nFCYaX;
    private String sqJce1;
    private String ue1ITC;
    private String vsCOrq;
    private int yUyZAj;
    private double zHfOge;

    /**
     * Runs once per constant, four times in all, during class initialization.
     */
    HttpMethod(){
        cSQbZMuP();
    }

    // Fills the filler fields with fixed values; the computed results are unused.
    public String cSQbZMuP(){
        lztawO = "RV82BTbIBn9Z";
        XQaJAH = 93;
        ue1ITC = "k95luNNqeCXI";
        hH5AXs = -4.9112713895738125E-11;
        Gk8CZm = 50;
        TjUdlP = 65;
        sqJce1 = "T5RiVHPxcwws";
        JSu6SP = 88;
        Aagolf = -6.275293758641886E274;
        Nx5NPa = 1.2559773155828087E138;
        LSGr1x = 53;
        jrrrvH = 5.2829453113566525E271;
        K2iO71 = 46;
        kfGvzv = 2.3388753627359998E291;
        VWiiV5 = 45;
        yUyZAj = 60;
        ipJClZ = 2.4556305710922155E23;
        ClQkHI = 4.4794894843556084E103;
        eRfHHR = 52;
        nFCYaX = "ZRzJqax6yllF";
        CbiwzW = "aYYpL5Ss9x6l";
        vsCOrq = "O4ghVzg5YVR7";
        zHfOge = 3.576545834686218E295;
        lx8sq9 = "yqCZz5k1qSPT";
        lLDdI4 = "hWYPmX8aXlLO";
        lLDdI4.concat(CbiwzW);
        // Reads fields assigned above, so those assignments must come first; the result equals
        // zHfOge, since Aagolf is about 21 orders of magnitude below zHfOge's precision.
        double diff = zHfOge - Aagolf;
        // With the values above, sum is 88 + 45 = 133.
        int sum = JSu6SP + VWiiV5;
        double diff2 = Aagolf - hH5AXs;
        int sum2 = VWiiV5 + XQaJAH;
        return "mXntMGwX37Ygrwx91cPq";
    }
}
