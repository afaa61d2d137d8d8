/*
 * Holds an app icon's hash, width and height as public final fields that the constructor sets
 * once. After storing them, the constructor calls cso6NWus. That method assigns fixed literals to
 * the private fields, computes local values from them and returns a fixed string, which the
 * constructor discards.
 */
package io.fabric.sdk.android.services.settings;

class AppIconSettingsData {
    public final String hash;
    public final int height;
    public final int width;

    private String AtxvDu;
    private int BzjalY;
    private double KJYh2g;
    private int KpVRxd;
    private int MjglQ9;
    private int P4zddW;
    private String PiUbRw;
    private int T1kUux;
    private double U6bGZW;
    private double UcZt1x;
    private String VCN89S;
    private String chdOBs;
    private String eBiDBq;
    private int sP6xAo;
    private int tFnKRP;
    private int uszXTU;
    private String v7FAjU;
    private double vx5Kh3;
    private double xIMuhj;
    private double yjrGap;

    public AppIconSettingsData(String hash, int width, int height) {
        this.hash = hash;
        this.width = width;
        this.height = height;
        // Called last in the constructor; because the three public fields are final, cso6NWus
        // cannot change them.
        cso6NWus();
    }
    // Fills the filler fields with fixed values; the computed results are unused.
    public String cso6NWus() {
        VCN89S = "LuDKGFYDqSV5";
        MjglQ9 = 9;
        yjrGap = -1.1871962731809228E-249;
        uszXTU = 60;
        UcZt1x = 8.177445683820668E-282;
        sP6xAo = 27;
        KpVRxd = 67;
        T1kUux = 4;
        P4zddW = 44;
        BzjalY = 97;
        chdOBs = "WcynGYhM1GwG";
        eBiDBq = "D38GgSqXMbdA";
        v7FAjU = "Ew96QLxJ6IKx";
        tFnKRP = 0;
        vx5Kh3 = -1.9985507249941404E287;
        AtxvDu = "D4VQb8PpNKET";
        PiUbRw = "tF2zdoPEVULU";
        xIMuhj = 2.1113029175552462E-86;
        U6bGZW = 3.894222643901121E33;
        KJYh2g = -2.1066716424167765E306;
        double diff = xIMuhj - U6bGZW;
        double diff2 = U6bGZW - KJYh2g;
        double diff3 = KJYh2g - yjrGap;
        // With the values above, sum is 60 + 27 = 87.
        int sum = uszXTU + sP6xAo;
        return "ECcJQp2B392S63RhYhAN";
    }
}
