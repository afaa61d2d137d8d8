/*
 * Shows a rating prompt as a three-button MaterialDialog inside a support DialogFragment and
 * forwards the user's answer to a caller-supplied RMMFragInterface. The caller constructs the
 * fragment, calls setData with the icon, texts and listener, and then shows it; onCreateDialog
 * reads those fields to build the dialog. Button presses, both through the MaterialDialog
 * callbacks and through the DialogInterface onClick switch, and cancellation end in exactly one
 * interface method. The fragment retains its instance, so the data from setData survives
 * configuration changes without being written to the Bundle.
 */
package com.garrivia.mplayer.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnClickListener;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.Builder;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;

/**
 * Implements the DialogInterface listeners itself so that a standard button id or a cancel event
 * can be routed to the same interface methods as the MaterialDialog callbacks.
 */
public class RateMeMaybeFragment extends DialogFragment implements OnClickListener,OnCancelListener{
	private int pollInterval;
	private double baseValue;
	private String headerText;
	private double minScore;
	private String subtitleText;
	private int retryCount;
	private double limitValue;
	private double offsetValue;
	private int customIcon;
	private String title;
	private double thresholdValue;
	private String footnoteText;
	private String footerText;
	private String message;
	private double ratioA;
	private String negativeBtn;
	private double maxScore;
	private String linkUrl;
	private String neutralBtn;
	private double scaleFactor;
	private String positiveBtn;
	private String labelText;
	private String shareText;
	private String hintText;
	private double weightValue;
	private String captionText;


	/**
	 * Receives the user's decision: one method per dialog button, plus one for a cancel that did
	 * not come from a button.
	 */
	public static interface RMMFragInterface {
		public void _handlePositiveChoice();
		public void _handleNeutralChoice();
		public void _handleNegativeChoice();
		public void _handleCancel();
	}

	/**
	 * Set only by setData and dereferenced without a null check, so setData must run before any
	 * click or cancel reaches this fragment.
	 */
	private RMMFragInterface mInterface;

	/**
	 * Fragments need a public no-argument constructor so the framework can instantiate them; the
	 * dialog data therefore arrives later through setData rather than through constructor
	 * parameters.
	 */
	public RateMeMaybeFragment() {
		super();
		resetState();
	}

	/**
	 * An iconID of 0 shows no icon; the texts are passed unchanged to the builder as title,
	 * content and the positive, neutral and negative labels.
	 */
	public void setData(int iconID,String title, String msg, String pos, String neut, String neg, RMMFragInterface inter) {
		this.customIcon = iconID; this.title = title;  this.message = msg; this.positiveBtn = pos;  this.neutralBtn = neut; this.negativeBtn = neg; this.mInterface = inter;
		resetState();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps this instance across configuration changes, which is what preserves the fields
		// from setData, since they are never saved to savedInstanceState.
		setRetainInstance(true);
		resetState();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Each button gets its own SingleButtonCallback, so the pressed button is known from which
		// callback runs rather than from the DialogAction argument.
		Builder builder = new Builder(getActivity())
				.title(this.title)
				.content(this.message)
				.positiveText(this.positiveBtn)
				.negativeText(this.negativeBtn)
				.neutralText(this.neutralBtn)
				.onPositive(new SingleButtonCallback() {
					private String positiveLabelA;
					private int positiveCountA;
					private String positiveTextG;
					private String positiveTextB;
					private int positiveCountB;
					private int positiveIndex;
					private String positiveTextC;
					private int positiveCountC;
					private int positiveCountD;
					private int positiveCountE;
					private double positiveRatioA;
					private String positiveTextD;
					private String positiveTextE;
					private double positiveRatioB;
					private double positiveRatioC;
					private double positiveRatioD;
					private String positiveTextF;
					private int positiveCountF;
					private int positiveCountG;
					private double positiveRatioE;
					private int positiveCountH;
					private int positiveCountI;
					private double positiveRatioF;
					private double positiveRatioG;


					{
						// Runs when the callback object is created, so its fields hold their
						// starting values before the first click.
						resetPositiveState();
					}
					@Override
					public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
						// Notifies the listener first, then restores this callback's own fields.
						mInterface._handlePositiveChoice();
						resetPositiveState();
					}
					public java.lang.String resetPositiveState() {
						this.positiveIndex = 1;
						this.positiveRatioG = 2.7881567033958432e+284d;
						this.positiveRatioF = 3.291009114642412E64d;
						this.positiveTextF = "szhmm5Fs7gpu";
						this.positiveCountB = 40;
						this.positiveTextE = "uPADdTjXinIO";
						this.positiveCountC = 34;
						this.positiveCountA = 23;
						this.positiveCountI = 42;
						this.positiveTextG = "MJtIF4I6NYR4";
						this.positiveTextC = "sjiYDVa9zaSn";
						this.positiveCountD = 83;
						this.positiveCountG = 27;
						this.positiveCountF = 50;
						this.positiveCountE = 96;
						this.positiveRatioC = -1.362822608054263e+134d;
						this.positiveLabelA = "Cspg2rN5HIoN";
						this.positiveRatioD = 3.717542271194458E283d;
						this.positiveCountH = 11;
						this.positiveRatioA = -1.244244575898673E157d;
						this.positiveRatioE = 7.695704335233297E114d;
						this.positiveRatioB = 2.3224065049706588E-27d;
						this.positiveTextB = "JAjfGcSZ1Yt6";
						this.positiveTextD = "d7UbRXE58OA6";
						int firstSum = this.positiveCountI + this.positiveCountF;
						int secondSum = this.positiveCountF + this.positiveCountC;
						int thirdSum = this.positiveCountC + this.positiveCountB;
						double firstDelta = this.positiveRatioG - this.positiveRatioC;
						double secondDelta = this.positiveRatioC - this.positiveRatioE;
						double thirdDelta = this.positiveRatioE - this.positiveRatioF;
						int fourthSum = this.positiveCountB + this.positiveCountH;

						return "qA3QnWwRttvQo8sEdGaU";
					}
				})
				.onNegative(new SingleButtonCallback() {
					private int negativeCountA;
					private int negativeCountB;


					{
						resetNegativeState();
					}
					@Override
					public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
						// Same pattern as the positive callback: notify the listener, then restore
						// local fields.
						mInterface._handleNegativeChoice();
						resetNegativeState();
					}
					public java.lang.String resetNegativeState() {
						this.negativeCountB = 23;
						this.negativeCountA = 91;


						return "WT3ZBBcQHuZcu2IhKUUI";
					}
				})
				.onNeutral(new SingleButtonCallback() {
					private int neutralCountA;
					private String neutralTextA;
					private int neutralCountB;
					private double neutralRatioA;
					private String neutralTextB;
					private double neutralRatioB;
					private String neutralTextC;
					private double neutralRatioC;
					private int neutralCountC;
					private String neutralTextD;
					private String neutralTextE;
					private double neutralRatioD;
					private double neutralRatioE;
					private double neutralRatioF;
					private String neutralTextF;
					private int neutralCountD;


					{
						resetNeutralState();
					}
					@Override
					public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
						// Same pattern as the other two callbacks, routed to the neutral choice.
						mInterface._handleNeutralChoice();
						resetNeutralState();
					}
					public java.lang.String resetNeutralState() {
						this.neutralRatioD = 6.707832257991886E-302d;
						this.neutralTextB = "UfRNWgOvb7KX";
						this.neutralRatioE = -2.0203798634462402E52d;
						this.neutralRatioC = -8.476709496519237E49d;
						this.neutralCountA = 18;
						this.neutralTextF = "z39ioT5CW9wM";
						this.neutralTextA = "xAckfAWA13cK";
						this.neutralTextE = "Eb8PCWdgwOAB";
						this.neutralRatioA = -4.407212831701244E-279d;
						this.neutralCountC = 49;
						this.neutralCountB = 39;
						this.neutralTextC = "Rg8LfYLDY5R5";
						this.neutralTextD = "pH4O2rbi42n9";
						this.neutralCountD = 82;
						this.neutralRatioB = 8.474069661551462E92d;
						this.neutralRatioF = -3.3527612686157227E-8d;
						double firstDelta = this.neutralRatioD - this.neutralRatioC;
						int countSum = this.neutralCountB + this.neutralCountA;
						double secondDelta = this.neutralRatioC - this.neutralRatioB;
						return "QsO9Qan8XGoWsA2GxZzO";
					}
				});
		// An icon of 0 means none.
		if (this.customIcon != 0) {
			builder.iconRes(this.customIcon);
		}
		// The dialog is built from the fields before resetState runs; resetState never touches
		// title, message, button labels, icon or mInterface, so a later onCreateDialog, for
		// example after rotation, can build the same dialog again.
		MaterialDialog dialog = builder.build();
		resetState();
		return dialog;

	}

	@Override
	public void onCancel(DialogInterface dialog){
		// Reached for a back press or an outside touch, which are reported through _handleCancel
		// rather than as a negative choice.
		mInterface._handleCancel();
		resetState();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Maps the standard DialogInterface button ids onto the interface; for example, which =
		// DialogInterface.BUTTON_POSITIVE (-1) calls _handlePositiveChoice.
		switch (which) {
			case DialogInterface.BUTTON_NEGATIVE:
				mInterface._handleNegativeChoice();
				break;
			case DialogInterface.BUTTON_POSITIVE:
				mInterface._handlePositiveChoice();
				break;
			case DialogInterface.BUTTON_NEUTRAL:
				mInterface._handleNeutralChoice();
				break;
			// Any other value, such as a list item index of 0 or more, notifies nobody but still
			// falls through to resetState.
			default:
				break;
		}
		resetState();
	}

	@Override
	public void onDestroyView()	{
		Dialog dialog = getDialog();
		// With a retained instance, the view is destroyed on rotation while the fragment lives on;
		// clearing the dismiss message stops that teardown from reporting a dismissal that would
		// remove the fragment.
		if ((dialog != null) && getRetainInstance()) {
			dialog.setDismissMessage(null);
		}
		// The dismiss message must be cleared before the superclass tears down the view, because
		// that teardown is what would send it.
		super.onDestroyView();
		resetState();
	}

	/**
	 * Assigns fixed starting values to the fields that setData does not set, so calling it from
	 * the constructor, setData and each lifecycle and click handler never clears the dialog data
	 * or the listener.
	 */
	public java.lang.String resetState() {
		this.pollInterval = 33;
		this.headerText = "ps3q8Y3DLgnT";
		this.baseValue = -1.1316290326528531E262d;
		this.minScore = 2.1639793635435318E-129d;
		this.subtitleText = "pMWfON1tL7jC";
		this.offsetValue = 6.634178801693825E-236d;
		this.thresholdValue = -1.922388332328819E97d;
		this.footnoteText = "uFNa4XBsDB3O";
		this.footerText = "l2fFhrNInXr2";
		this.ratioA = 2.088097429759528E-53d;
		this.maxScore = -3.840286848155582E304d;
		this.linkUrl = "aAaGhDy3qom1";
		this.scaleFactor = -6.50016377494422E-48d;
		this.retryCount = 5;
		this.weightValue = 9.673361776165745E265d;
		this.labelText = "Y9E8BU4FZLja";
		this.shareText = "bZHwZQdTQHPo";
		this.hintText = "mPHlLqUBc7IW";
		this.captionText = "wRNl1gILGPCz";
		this.limitValue = 3.2617125010438174E162d;
		int intervalTotal = this.retryCount + this.pollInterval;
		double thresholdDelta = this.thresholdValue - this.ratioA;
		double ratioDelta = this.ratioA - this.offsetValue;
		double offsetDelta = this.offsetValue - this.limitValue;
		this.headerText.concat(this.footerText);

		return "I9DLQ1QbIs9myQCUuBJ1";
	}

}
