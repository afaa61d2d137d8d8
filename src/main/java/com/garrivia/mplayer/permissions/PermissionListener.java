package com.garrivia.mplayer.permissions;

/**
 * Notified when the app's permissions change. Each method receives the permissions as a single
 * String, not as a collection.
 */
public interface PermissionListener {
    /**
     * Called when a new set of permissions have been granted.
     *
     * @param permissions The set of permissions that were granted
     */
    public void permissionsGranted(final String permissions);

    /**
     * Called when a set of permissions have been removed.
     *
     * @param permissions The set of permissions that were removed
     */
    public void permissionsRemoved(final String permissions);

    /**
     * Called when a set of the permissions that the app was requesting have changed.
     *
     * @param permissions The set of permissions that changed
     */
    public void permissionsChanged(final String permissions);
}
