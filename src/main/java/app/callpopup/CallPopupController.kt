/*
 * Shows a floating overlay window during a call, with buttons to mute the microphone, silence the
 * ringer, open a calendar or the home activity, end the call, and pick quick replies. show()
 * builds the view binding, reads the AudioManager and the current ring volume, and adds the
 * window, so it must run before any other method that touches binding or audioManager. setMuted
 * and setMicrophoneMute change the audio state and record what the popup changed in muted,
 * savedVolume and micMutedByPopup. hide() reads those fields to put the ring volume and microphone
 * back before removing the window.
 */
package app.callpopup

import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PixelFormat
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.provider.CalendarContract
import android.telecom.TelecomManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.adapters.MultiItemAdapter
import app.binding.CallPopupBinding
import app.callbacks3.MultiActionLambda
import app.collections2.DragState
import logging.Logger
import app.messages.MessageItem
import app.telecom.TelecomHelper
import app.ui.listeners.DragTouchListener
import call.receiver.CallStateReceiver
import com.google.android.material.datepicker.k_2
import com.galrovel.easynotepad.MyApplication
import com.galrovel.easynotepad.R
import com.galrovel.easynotepad.views.activities.HomeActivity

class CallPopupController(val context: Context) {

	/**
	 * Assigned in show(); hide() checks isInitialized, but every other method assumes show() has
	 * already run.
	 */
	private lateinit var audioManager: AudioManager
	/**
	 * Ring volume read once in show(); setMuted(false) and hide() write it back, so ring-volume
	 * changes made after show() are overwritten.
	 */
	private var savedVolume = 0
	private lateinit var binding: CallPopupBinding
	private var mainView: FrameLayout? = null
	private var screenWidth = 0
	private var muted = false
	/**
	 * Set only through setMicrophoneMute, so hide() unmutes the microphone only when the popup's
	 * own button muted it.
	 */
	private var micMutedByPopup = false
	val quickReplies: ArrayList<MessageItem> = ArrayList()
	/**
	 * Lazy, so show() and hide() share one WindowManager lookup.
	 */
	private val windowManagerLazy = lazy {
		context.getSystemService(
			Context.WINDOW_SERVICE
		) as WindowManager
	}


	/**
	 * Does nothing if show() never ran, because mainView is still null.
	 */
	fun hide() {
		mainView?.let { view ->
			// Reset mute state when hiding popup
			if (muted && ::audioManager.isInitialized) {
				// Exceptions from setStreamVolume are swallowed so that the view is still removed
				// below.
				try {
					audioManager.setStreamVolume(
						AudioManager.STREAM_RING,
						savedVolume,
						0
					)
				} catch (_: Exception) {
				}
			}
			if (micMutedByPopup && ::audioManager.isInitialized) {
				audioManager.isMicrophoneMute = false
				micMutedByPopup = false
			}
			windowManagerLazy.value.removeView(view)
		}
	}

	/**
	 * The icon is chosen by reading isMicrophoneMute back, not from isMute, so it shows the state
	 * the system actually applied.
	 */
	fun setMicrophoneMute(isMute: Boolean) {
		audioManager.isMicrophoneMute = isMute
		micMutedByPopup = isMute
		binding.muteButton.setImageDrawable(
			ContextCompat.getDrawable(
				context,
				if (audioManager.isMicrophoneMute) {
					R.drawable.ic_mute_caller
				} else {
					R.drawable.ic_unmute_caller
				}
			)
		)
	}

	fun setMuted(muted: Boolean) {
		Logger.log("msg", "muteSoundMicrophone $muted $savedVolume")
		this.muted = muted

		// Volume 0 silences the ring stream, and unmuting restores the value captured in show();
		// any failure is ignored and the icon still flips.
		try {
			if (muted) {
				audioManager.setStreamVolume(AudioManager.STREAM_RING, 0, 0)
			} else {
				audioManager.setStreamVolume(
					AudioManager.STREAM_RING,
					savedVolume,
					0
				)
			}
		} catch (_: Exception) {

		}
		// When muted is true the ic_voice_unmute_caller drawable is shown, and the reverse when it
		// is false.
		binding.voiceButton.setImageDrawable(
			ContextCompat.getDrawable(
				context,
				if (this.muted) R.drawable.ic_voice_unmute_caller else R.drawable.ic_voice_mute_caller
			)
		)
	}

	/**
	 * Syncs both icons with the live microphone state and the muted flag; show() calls it after
	 * the window is added.
	 */
	fun refreshIcons() {
		binding.muteButton.setImageDrawable(
			ContextCompat.getDrawable(
				context,
				if (audioManager.isMicrophoneMute) {
					R.drawable.ic_mute_caller
				} else {
					R.drawable.ic_unmute_caller
				}
			)
		)
		binding.voiceButton.setImageDrawable(
			ContextCompat.getDrawable(
				context,
				if (muted) R.drawable.ic_voice_unmute_caller else R.drawable.ic_voice_mute_caller
			)
		)
		audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
	}

	fun showMainView() {
		binding.rootView.isVisible = true
		binding.expandedView.isVisible = false
	}

	fun show() {
		val inflater =
			context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		// Inflated with no parent, so the window gets its layout params only from addView below.
		val layout = inflater.inflate(R.layout.layout_window, null, false) as FrameLayout;

		// Fails the same way generated view binding code does when a view is absent
		fun <T : View> requireView(id: Int): T =
			layout.findViewById<T>(id)
				?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(id))

		// The layout is passed both as the root and in a later slot; requireView throws with the
		// resource name when an id is missing from R.layout.layout_window.
		binding = CallPopupBinding(
			layout,
			requireView(R.id.endbtn),
			requireView(R.id.ic_app_icon),
			requireView(R.id.icCalendar),
			requireView(R.id.icClose),
			requireView(R.id.icMessage),
			requireView(R.id.icMute),
			requireView(R.id.icSoundMute),
			requireView(R.id.loutCallPopup),
			layout,
			requireView(R.id.loutMessageMain),
			requireView(R.id.quick_response_list),
		)
		// Stored before addView so that hide() can later remove this same view.
		mainView = layout

		audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
		// Captured before any mute, so savedVolume holds the ring volume the user had.
		savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING)
		// Read here and used further down as the width of expandedView.
		screenWidth = windowManagerLazy.value.defaultDisplay.width

		// Set layout parameters for the popup window
		val params = WindowManager.LayoutParams(
			WindowManager.LayoutParams.WRAP_CONTENT,
			WindowManager.LayoutParams.WRAP_CONTENT,
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
			} else {
				WindowManager.LayoutParams.TYPE_PHONE

			},
			277741985,
			PixelFormat.TRANSLUCENT
		)
		// Places the popup vertically centred against the end edge of the screen.
		params.gravity =
			Gravity.CENTER_VERTICAL or Gravity.END          // Initial position


		windowManagerLazy.value.addView(layout, params)


		showMainView()

		refreshIcons()

		// Set initial state
		if (CallStateReceiver.ifVoiceOptionStartRecording) {
			// Only one of the voice and mute buttons is visible, chosen by the receiver flag;
			// onVoiceOptionChanged reapplies the same rule later.
			binding.voiceButton.isVisible = true
			binding.muteButton.isVisible = false
		} else {
			binding.voiceButton.isVisible = false
			binding.muteButton.isVisible = true
		}

		// Touch listener for the main view
		binding.touchArea.setOnTouchListener(PopupTouchListener())

		// Set up button click listeners

		binding.calendarButton.setOnClickListener {
			val time = System.currentTimeMillis()

			// Builds the CalendarContract time URI, with the current millis appended as the id, so
			// the calendar opens at the present moment.
			val builder: Uri.Builder = CalendarContract.CONTENT_URI.buildUpon()
			builder.appendPath("time")
			ContentUris.appendId(builder, time)
			val intent = Intent(Intent.ACTION_VIEW)
				.setData(builder.build())
			intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
			// The activity is started only if one resolves; otherwise a toast is shown instead of
			// letting startActivity fail.
			if (context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()) {
				MyApplication().disableOpenAds()
				context.startActivity(intent)
			} else {
				Toast.makeText(context, "No calendar app available to view events.", Toast.LENGTH_SHORT).show()
			}
		}

		binding.muteButton.setOnClickListener {
			// The toggle reads the system microphone state, so it stays right even if something
			// else changed the mute.
			if (audioManager.isMicrophoneMute) {
				setMicrophoneMute(false)
			} else {
				setMicrophoneMute(true)
			}
		}

		binding.voiceButton.setOnClickListener {
			if (muted) {
				setMuted(false)
			} else {
				setMuted(true)
			}
		}

		binding.appButton.setOnClickListener {
			val intent = Intent(context, HomeActivity::class.java)
			intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
			context.startActivity(intent)
		}

		binding.endButton.setOnClickListener {
			// End call using TelecomManager
			if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ANSWER_PHONE_CALLS) == PackageManager.PERMISSION_GRANTED) {
				val telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
					TelecomHelper.endCall(telecomManager)
				}
			}
		}

		binding.answerButton.setOnClickListener(k_2(5, binding))

		binding.closeButton.setOnClickListener {
			showMainView()
		}

		val dragListener = DragTouchListener(
			DragState(),
			binding,
			this,
			1
		)
		binding.rootView.setOnTouchListener(
			dragListener
		)

		// Four entries are appended on each call to show(), and this class never clears the list.
		quickReplies.add((MessageItem().apply { text = context.getString(R.string.quick_reply_1) }))
		quickReplies.add((MessageItem().apply { text = context.getString(R.string.quick_reply_2) }))
		quickReplies.add((MessageItem().apply { text = context.getString(R.string.quick_reply_3) }))
		quickReplies.add((MessageItem().apply { text = context.getString(R.string.quick_reply_4) }))


		Logger.log("", "measuredwidth-->> measuredwidth ")
		binding.expandedView.apply {
			// Makes the expanded panel as wide as the screen width read earlier in show().
			layoutParams.width = screenWidth
			requestLayout()
		}
		binding.quickResponseList.apply {
			adapter = MultiItemAdapter(
				5,
				context,
				quickReplies,
				MultiActionLambda(this@CallPopupController, 4, this)
			)
		}
	}

	/** The ringing is over (VoiceOptionReceiver): the buttons follow the call state as in show(). */
	fun onVoiceOptionChanged() {
		// Requires show() to have run first, because binding is lateinit.
		binding.voiceButton.isVisible = CallStateReceiver.ifVoiceOptionStartRecording
		binding.muteButton.isVisible = !CallStateReceiver.ifVoiceOptionStartRecording
	}

	/** A touch outside the popup (the window watches outside touches) folds the quick replies away. */
	inner class PopupTouchListener : View.OnTouchListener {
		override fun onTouch(v: View, event: MotionEvent): Boolean {
			// Only ACTION_OUTSIDE is consumed; every other event returns false so the view can
			// handle it itself.
			if (event.action == MotionEvent.ACTION_OUTSIDE) {
				showMainView()
				return true
			}
			return false
		}
	}
}
