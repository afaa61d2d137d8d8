/*
 * Implements the platform Transition.TransitionListener so that construction and each of the five
 * lifecycle callbacks run resetState, which writes the same fixed constants into the private
 * fields. No callback reads its Transition argument, and every call leaves identical field values,
 * so the order or number of start, end, cancel, pause and resume events makes no difference.
 * TargetApi marks the class for API 21, where android.transition first exists.
 */
package com.garrivia.mplayer.listeners;

import android.annotation.TargetApi;
import android.os.Build;
import android.transition.Transition;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class SimplelTransitionListener implements Transition.TransitionListener {
    private double scale;
    private int endDelay;
    private String titleText;
    private int stepCount;
    private int phase;
    private String labelText;
    private int slotCount;
    private int startDelay;
    private int frameCount;
    private int marker;
    private double ratio;

    /**
     * Runs resetState so the fields hold their constants before any callback fires.
     */
    public SimplelTransitionListener() {
        resetState();
    }

    @Override
    public void onTransitionStart(Transition transition) {
        resetState();
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        resetState();
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        resetState();
    }

    @Override
    public void onTransitionPause(Transition transition) {
        resetState();
    }

    @Override
    public void onTransitionResume(Transition transition) {
        resetState();
    }

    public String resetState() {
        titleText = "zVBWQWaAaxKA";
        endDelay = 0x4a;
        labelText = "wLPDlM1qZLNv";
        frameCount = 0x4f;
        stepCount = 3;
        scale = 1.1680306583317462e-207;
        slotCount = 0x26;
        ratio = -5.4649439113095427e-278;
        marker = 0x37;
        phase = 0x1c;
        startDelay = 0x2e;
        double delta = scale - ratio;
        int frameSum = frameCount + phase;
        return "YEoWDissyA3e5rhp17Tn";
    }
}
