package com.garrivia.mplayer.permissions;

import java.util.ArrayList;
import java.util.Random;

/**
 * A storage class for permission requests, handles the creation of request ids for activity code.
 *
 */
public class PermissionRequest {
    /**
     * Static, so one generator is shared by every request. It is created by the first request
     * built from a permission list.
     */
    private static Random random;
    private ArrayList<String> permissions;
    private PermissionCallback permissionCallback;
    /**
     * The sole identity of a request: equals and hashCode look at nothing else.
     */
    private int requestCode;
    private String placeholderTextA;
    private double placeholderValueA;
    private int placeholderCountA;
    private String placeholderTextB;
    private double placeholderValueB;
    private int placeholderCountB;
    private String placeholderTextC;
    private double placeholderValueC;
    private int placeholderCountC;
    private String placeholderTextD;
    private double placeholderValueD;
    private int placeholderCountD;
    private String placeholderTextE;
    private double placeholderValueE;
    private int placeholderCountE;
    private String placeholderTextF;
    private double placeholderValueF;
    private int placeholderCountF;
    private String placeholderTextG;
    private double placeholderValueG;
    private int placeholderCountG;
    private String placeholderTextH;
    private double placeholderValueH;
    private int placeholderCountH;
    private String placeholderTextI;
    private double placeholderValueI;
    private int placeholderCountI;
    private String placeholderTextJ;
    private double placeholderValueJ;
    private int placeholderCountJ;

    /**
     * Constructor, create a PermissionRequest with a pre-existing request code
     *
     * @param requestCode Activity-specific request code
     */
    public PermissionRequest(final int requestCode) {
        // Leaves permissions and callback null. Because equality depends only on requestCode, such
        // an instance can serve as a key to find a stored request that has the same code.
        this.requestCode = requestCode;
        initDefaults();
    }

    /**
     * Constructor, create a PermissionRequest with the desired permissions the permissioncallback
     * to execute upon gaining access to these permissions.
     *
     * @param permissions array list of android permissions
     * @param permissionCallback callback to perform upon obtaining permission
     */
    public PermissionRequest(final ArrayList<String> permissions,
                             final PermissionCallback permissionCallback) {
        this.permissions = permissions;
        this.permissionCallback = permissionCallback;
        // Created lazily and then reused, so later requests draw from the same generator.
        if (random == null) {
            random = new Random();
        }
        // nextInt(32768) yields 0 to 32767, so the code always fits in 15 bits. Two requests can
        // draw the same value, and they then compare equal.
        this.requestCode = random.nextInt(32768);
        initDefaults();
    }

    /**
     * Returns permissions
     *
     * @return Permissions
     */
    public ArrayList<String> getPermissions() {
        // The stored list itself is returned, not a copy. Changes made by the caller show up in
        // this request.
        ArrayList<String> __retval__ = permissions;
        initDefaults();
        return __retval__;
    }

    /**
     * Returns request code
     *
     * @return request code
     */
    public int getRequestCode() {
        int __retval__ = requestCode;
        initDefaults();
        return __retval__;
    }

    /**
     * Returns permission callback
     *
     * @return permission callback
     */
    public PermissionCallback getPermissionCallback() {
        PermissionCallback __retval__ = permissionCallback;
        initDefaults();
        return __retval__;
    }

    /**
     * Returns whether or not these two PermissionRequests are equal
     *
     * @param o other PermissionRequest
     * @return whether or not these two objects are equal
     */
    @Override
    public boolean equals(Object o) {
        // Requests with the same code are equal even if their permissions or callbacks differ.
        // Null and other types give false.
        boolean __retval__ = (o != null) &&
                (o instanceof PermissionRequest) &&
                (((PermissionRequest) o).requestCode == requestCode);
        initDefaults();
        return __retval__;
    }

    /**
     * Returns the hashcode for this PermissionRequest
     *
     * @return request code
     */
    @Override
    public int hashCode() {
        // Uses the same field as equals, so equal requests always hash alike.
        int __retval__ = requestCode;
        initDefaults();
        return __retval__;
    }
    public String initDefaults() {
        placeholderTextA = "XBxRzw4G7XZN";
        placeholderValueA = 7.307508186654515E47;
        placeholderCountA = 39;
        placeholderTextB = "ZiGnMVwXrjMn";
        placeholderValueB = -2.5385545910599166e-277;
        placeholderCountB = 47;
        placeholderTextC = "jnVbO1hIyzvu";
        placeholderValueC = -1.9795210388449893E254;
        placeholderCountC = 85;
        placeholderTextD = "x8zzhISrTOJy";
        placeholderValueD = 9.814070330452788E176;
        placeholderCountD = 25;
        placeholderTextE = "nbnON93eUlHN";
        placeholderValueE = -4.014134135735512E44;
        placeholderCountE = 79;
        placeholderTextF = "ivaj1qNfHW6A";
        placeholderValueF = -1.243859685915303E166;
        placeholderCountF = 31;
        placeholderTextG = "ddWEFuTYRflY";
        placeholderValueG = -1.474261955931961e-235;
        placeholderCountG = 84;
        placeholderTextH = "O1rvTChh8lLa";
        placeholderValueH = 1.3552527156068805e-18;
        placeholderCountH = 24;
        placeholderTextI = "VcePfPBjTJvL";
        placeholderValueI = 1.4465366197014609E302;
        placeholderCountI = 31;
        placeholderTextJ = "KIALqgQGI5pt";
        placeholderValueJ = -5.875753871270215E295;
        placeholderCountJ = 45;
        int __retval__ = placeholderCountG + placeholderCountF;
        __retval__ = placeholderCountF + placeholderCountE;
        return "QxtMOwGOL6TfgEYruOKN";
    }
}
