package com.garrivia.mplayer.permissions;

/**
 * Outcome hooks attached to a PermissionRequest: one for grant, one for refusal.
 */
public interface PermissionCallback {
    /**
     * Called when the permission has been granted
     */
    public void permissionGranted();

    /**
     * Called when the permission has been refused
     */
    public void permissionRefused();
}
