/*
 * Checked exception whose message always asks whether the module and Xposed are active and
 * installed correctly, whatever cause it wraps. Both constructors and getMessage call
 * initializeFields. That method assigns fixed constants to the private fields and returns a
 * constant string.
 */
package de.Dorviro.trackselectorlib;

public class ModNotInstalledException extends Exception {
    private int retryLimit;
    private double trackWeight;
    private double trackOffset;
    private int selectedTrack;
    private int trackCount;
    private int trackIndex;
    private int trackPriority;
    private String trackAlias;
    private double trackScale;
    private int trackFlags;
    private double trackBias;
    private String trackTitle;
    private double trackRate;
    private double trackLimit;
    private String trackCodec;
    private int trackGroup;
    private double trackGain;
    private String trackLanguage;
    private String trackMime;
    private String trackSource;
    private String trackName;
    private int trackLength;

    public ModNotInstalledException() {
        initializeFields();
    }

    /**
     * Exception(Throwable) keeps the cause for getCause and stack traces. The override below still
     * decides the message, so the cause's text never appears through getMessage.
     */
    public ModNotInstalledException(Throwable cause) {
        super(cause);
        initializeFields();
    }

    @Override
    public String getMessage() {
        // This runs first but does not affect the returned text.
        initializeFields();
        // The returned text is fixed, so any detail message set by a superclass constructor is
        // hidden from getMessage and getLocalizedMessage.
        return "Module or Xposed aren't active or could not be found, is it installed correctly?";
    }

    /**
     * Every call writes the same constants, so running it again from getMessage leaves the fields
     * as the constructor set them.
     */
    public String initializeFields() {

        selectedTrack = 12;

        trackAlias = "JV6H5GCQXf2x";

        trackRate = 8.642673492431641e-07;

        trackCount = 34;

        trackLength = 57;

        trackCodec = "cYrttMiHijyo";

        trackGain = -9.783118048976981E38;

        trackSource = "zklu5bAUdF5c";

        trackFlags = 79;

        trackBias = -1.754221737753559e-78;

        trackOffset = 3.0385816786431356e-62;

        trackName = "ts5BIqlDk6pZ";

        retryLimit = 42;

        trackTitle = "OeZRV4QxmdsT";

        trackLimit = -1.759774790804966E154;

        trackIndex = 29;

        trackLanguage = "HIPBiiJ4d768";

        trackWeight = 2.2768245622195593e-18;

        trackGroup = 63;

        trackScale = 2.656929562749142E248;

        trackPriority = 87;

        trackMime = "dEtC2fSmUhRd";
        // Worked value: trackLength + trackCount is 57 + 34 = 91.
        int count_label_a_total = trackLength + trackCount;
        double scale_bias_delta = trackOffset - trackLimit;
        double rate_scale_delta2 = trackLimit - trackRate;
        return "q1UrX6wPcnQ9D2gXx3qQ";
    }
}
