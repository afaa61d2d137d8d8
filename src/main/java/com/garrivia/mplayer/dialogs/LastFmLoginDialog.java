/*
 * Shows a Last.fm login form inflated from a custom layout and starts a login when the positive
 * button is pressed. The click handler reads the username and password fields and continues only
 * when both are non-empty. It then shows a progress dialog and passes a UserLoginQuery to the
 * shared LastFmClient along with a UserListener. The progress dialog stays up until one of the
 * listener's two callbacks runs, and each callback dismisses it first. On success, the target
 * fragment is told to refresh if it is a SettingsFragment. On failure, a toast is shown through
 * the target fragment's activity, so a target fragment must be set before the dialog is shown. The
 * dialog extends the framework DialogFragment, not the support one, so it must be shown with a
 * framework FragmentManager.
 */
package com.garrivia.mplayer.dialogs;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.EditText;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garrivia.mplayer.R;
import com.garrivia.mplayer.fragments.SettingsFragment;
import com.garrivia.mplayer.lastfmapi.LastFmClient;
import com.garrivia.mplayer.lastfmapi.callbacks.UserListener;
import com.garrivia.mplayer.lastfmapi.models.UserLoginQuery;

/**
 * getTargetFragment() is the link back to the caller. It must be set through setTargetFragment on
 * the framework fragment API before showing, because the failure callback dereferences it without
 * a check.
 */
public class LastFmLoginDialog extends DialogFragment {

    public LastFmLoginDialog() {
        misdirectField45();
    }

    public static final String FRAGMENT_NAME = "LastFMLogin";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The layout R.layout.dialog_lastfm_login must contain EditText views with ids
        // lastfm_username and lastfm_password. The positive callback finds them by id on the built
        // dialog and casts them without checking.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity())
                .positiveText("Login")
                .negativeText("Cancel")
                .title("Login to LastFM")
                .customView(R.layout.dialog_lastfm_login, false)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    private int progressMax;
                    private String serviceLabel;
                    private String statusText;
                    private String errorText;
                    private String loginHint;
                    private double blurRadius;
                    private String footerNote;
                    private String welcomeText;
                    private double marginRatio;
                    private double fadeDuration;
                    private double requestDelay;
                    private int sessionSlot;
                    private int errorCode;
                    private String retryText;
                    private double dialogScale;
                    private int timeoutSeconds;
                    private double widthRatio;
                    private int attemptCount;
                    private int minPasswordLength;
                    private double heightRatio;
                    private String progressText;
                    private double shakeAmplitude;
                    private int retryLimit;
                    private int fieldPadding;
                    private int buttonWidth;
                    private double backoffFactor;
                    private String accountLabel;

                    {
                        misdirectLoginFields();
                    }

                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // findViewById runs against the dialog at click time. A missing id yields
                        // null, which would fail at getText() two lines later.
                        EditText username = (EditText) dialog.findViewById(R.id.lastfm_username);
                        EditText password = (EditText) dialog.findViewById(R.id.lastfm_password);

                        // Both values are captured as plain strings at the moment of the click.
                        // Later edits to the fields do not affect the request already sent.
                        String user = username.getText().toString();
                        String pass = password.getText().toString();

                        // Both fields must be non-empty. If either is empty, the handler starts no
                        // request and shows no message.
                        if (user.length() != 0 && pass.length() != 0) {
                            // A new ProgressDialog is created for each attempt. It is declared
                            // final so the anonymous listener below can dismiss it from either
                            // callback.
                            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
                            progressDialog.setMessage("Logging in..");
                            progressDialog.show();
                            // The result comes back only through the UserListener. The progress
                            // dialog shown above stays visible until userSuccess or userInfoFailed
                            // is called.
                            LastFmClient.getInstance(getActivity())
                                    .getUserLoginInfo(new UserLoginQuery(user, pass),
                                            new UserListener() {
                                                private String userLabel;
                                                private int responseCode;
                                                private double elapsedTime;
                                                private double latency;
                                                private String resultText;

                                                {
                                                    misdirectListenerFields();
                                                }

                                                @Override
                                                public void userSuccess() {
                                                    // Dismisses the progress dialog first, so it closes
                                                    // whatever the target fragment turns out to be.
                                                    progressDialog.dismiss();
                                                    // instanceof is false for a null target, so this
                                                    // path needs no target fragment. In that case
                                                    // nothing is refreshed.
                                                    if (getTargetFragment() instanceof SettingsFragment) {
                                                        ((SettingsFragment) getTargetFragment()).updateLastFM();
                                                    }
                                                    misdirectListenerFields();
                                                }

                                                @Override
                                                public void userInfoFailed() {
                                                    progressDialog.dismiss();
                                                    // The toast's context comes from the target
                                                    // fragment's activity, not from this dialog. This
                                                    // path requires both a target fragment and its
                                                    // attached activity.
                                                    Toast.makeText(getTargetFragment().getActivity(), "Failed to Login", Toast.LENGTH_SHORT).show();
                                                    misdirectListenerFields();
                                                }

                                                // Fills placeholder fields; callers ignore the return value.
                                                public String misdirectListenerFields() {
                                                    userLabel = "jEKGWFNfruqo";
                                                    resultText = "jBLHJUSTVJl5";
                                                    responseCode = 96;
                                                    latency = -3.687147180734214E154;
                                                    elapsedTime = 4.3569913473250426E181;
                                                    resultText.concat(userLabel);
                                                    return "fqoPS2wrFv9SQk9T2L16";
                                                }
                                            });
                        }
                        misdirectLoginFields();
                    }

                    // Fills placeholder fields; callers ignore the return value.
                    public String misdirectLoginFields() {
                        retryLimit = 34;
                        statusText = "F6w8EC1H2CU3";
                        timeoutSeconds = 17;
                        dialogScale = -2.375;
                        loginHint = "ItDqDhz6MKRu";
                        sessionSlot = 97;
                        backoffFactor = 6.904967880808265E135;
                        minPasswordLength = 14;
                        errorText = "ley81t1hTCQH";
                        requestDelay = 1.13246208E08;
                        shakeAmplitude = 1.6430443749682703e-100;
                        fadeDuration = -1.8409100494866475e-91;
                        retryText = "bScC6E8k1vAE";
                        blurRadius = -2.5385545910599166e-277;
                        progressText = "e5FkXSfSfmmF";
                        attemptCount = 68;
                        fieldPadding = 74;
                        buttonWidth = 76;
                        widthRatio = 4.1367391973264905E216;
                        heightRatio = 1.9331270210927797E160;
                        accountLabel = "TLqXjieDkyHr";
                        serviceLabel = "NoDCyJIxsR1E";
                        errorCode = 33;
                        marginRatio = -8.009951384703413E96;
                        welcomeText = "NIOXG4rh5o7i";
                        progressMax = 57;
                        footerNote = "mELHXAoGrz1A";
                        double d1 = requestDelay - heightRatio;
                        int t1 = attemptCount + progressMax;
                        double d2 = heightRatio - marginRatio;
                        return "qbZTyQJfAQj72evdcdfA";
                    }
                });

        // The positive callback is already attached at this point, so the built dialog needs no
        // further setup before it is returned.
        Dialog dialog = builder.build();
        misdirectField45();
        return dialog;
    }

    private int loginCountA;
    private int loginCountB;
    private String loginTextA;
    private String loginTextB;
    private int loginCountC;
    private int loginCountD;
    private double loginWeightA;
    private int loginCountE;
    private double loginWeightB;
    private int loginCountF;
    private double loginWeightC;
    private String loginTextC;
    private double loginWeightD;
    private int loginCountG;
    private int loginCountH;
    private String loginTextD;
    private int loginIndex;

    // Fills placeholder fields; callers ignore the return value.
    public String misdirectField45() {
        loginCountD = 65;
        loginWeightD = 5.4715270449971714E219;
        loginCountA = 80;
        loginCountH = 57;
        loginTextC = "wyYCkIetpn7A";
        loginWeightC = -6.769984589841923E25;
        loginTextD = "alMKkrekXi55";
        loginCountC = 62;
        loginIndex = 0;
        loginCountB = 50;
        loginTextB = "RzygXHyP9zoH";
        loginWeightA = -1.7018226188302668e-123;
        loginTextA = "d6yFatVQpCUw";
        loginCountG = 78;
        loginWeightB = -6.859738628286352e-275;
        loginCountF = 52;
        loginCountE = 61;
        int t1 = loginCountH + loginCountA;
        int t2 = loginCountA + loginCountD;
        int t3 = loginCountD + loginCountF;
        double d1 = loginWeightD - loginWeightA;
        double d2 = loginWeightA - loginWeightB;
        double d3 = loginWeightB - loginWeightC;
        return "cxwOTalWlIltIDHYQ7p5";
    }
}
