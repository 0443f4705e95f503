/*
 * Displays one popup's title, summary, "see more" button and image in a dialog centered on screen
 * and sized to 85% of the display width. show(manager, tag, popup) stores the popup before the
 * fragment is committed, and onViewCreated later fills the views from it. The layout binding gets
 * the popup attachment and this fragment as its event target, which is a Picasso Callback, so
 * image results come back through onSuccessLoadBranchImage or onErrorLoadBranchImage. The listener
 * is told when the popup appears, and told again when the fragment is destroyed so it can show the
 * next one.
 */
package com.tormerio.app.ui.home.popup

import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.tormerio.R
import com.tormerio.app.ui.menuprofile.MenuProfileActivity
import com.tormerio.app.utils.Utils
import com.tormerio.databinding.FragmentPopupHomeDialogBinding
import com.tormerio.io.popups.Action
import com.tormerio.io.popups.Popup
import com.tormerio.io.post.PostType
import com.tormerio.session.core.Session

/**
 * Shows one Popup at a time. Always open it through show(manager, tag, popup) and call
 * setPopupListener first. If either field is missing, as after the system recreates the
 * fragment, the dialog dismisses itself.
 */
class PopupDialogFragment : DialogFragment(), PopupDialogEvents {

    companion object {
        fun newInstance(): PopupDialogFragment = PopupDialogFragment()
    }

    /**
     * Set only by show(), so every read is guarded with isInitialized.
     */
    private lateinit var popup: Popup

    private lateinit var popupListener: PopupListener

    private lateinit var viewBinding: FragmentPopupHomeDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentPopupHomeDialogBinding.inflate(inflater, container, false)
        // Ties binding observers to the view lifecycle, so they stop when the dialog's view is
        // destroyed.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        viewBinding.viewEvents = this

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reading an unset lateinit field would throw, so both fields are checked before anything
        // touches them.
        if (!::popup.isInitialized || !::popupListener.isInitialized) {
            dismiss()
            return
        }

        viewBinding.popupLink = popup.attachment

        // Sent before the texts are filled, and once for each view created for this popup.
        popupListener.onShowedPopup(popup)

        // A null title or resume keeps the text from the layout.
        popup.title?.let {
            requireView().findViewById<TextView>(R.id.tv_popup_title).text = it
        }

        popup.resume?.let {
            requireView().findViewById<TextView>(R.id.tv_popup_resume).text = it
        }

        // A null postType leaves the button as the layout defines it. NEWS shows the button, and
        // any other value hides it.
        popup.postType?.let {
            when (PostType.safeValueOf(it)) {
                PostType.NEWS -> {
                    requireView().findViewById<AppCompatButton>(R.id.btn_see_more_popup).visibility =
                        View.VISIBLE
                }
                else -> requireView().findViewById<AppCompatButton>(R.id.btn_see_more_popup).visibility =
                    View.GONE
            }
        }

        // The text and click handler are set even when the button was hidden above.
        popup.link?.let { link ->
            requireView().findViewById<AppCompatButton>(R.id.btn_see_more_popup).run {
                text = getString(R.string.lbl_button_see_more)
                setOnClickListener {
                    // An anonymous user with the profile link falls through to the URL branch, and
                    // if the link is not a valid URL the click does nothing and the dialog stays
                    // open.
                    if (link == Action.PROFILE.value && !Session.instance.isAnonymousUser) {
                        MenuProfileActivity.startActivity(requireContext())
                        dismiss()
                    } else {
                        if (URLUtil.isValidUrl(link)) {
                            val intent = Intent(Intent.ACTION_VIEW).apply {
                                data = Uri.parse(link)
                            }
                            startActivity(intent)

                            dismiss()
                        }
                    }
                }
            }
        }

        requireView().findViewById<AppCompatImageView>(R.id.iv_close_popup).setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Runs however the dialog closes, whether by close icon, link or self-dismiss, so the
        // popup chain keeps moving. The guard skips instances that never got a listener.
        if (::popupListener.isInitialized) {
            popupListener.onRequestShowNextPopup()
        }
    }

    override fun onResume() {
        val window = dialog!!.window
        val size = Point()
        val display = window!!.windowManager.defaultDisplay
        display.getSize(size)
        // For example, a display 1080 px wide gives a dialog 918 px wide, and the height wraps the
        // content.
        val width = (size.x * 0.85).toInt()
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setLayout(width, height)
        window.setGravity(Gravity.CENTER)
        super.onResume()
    }

    fun show(manager: FragmentManager, tag: String?, popup: Popup) {
        // Must be assigned before show() commits the fragment, because onViewCreated reads it.
        this.popup = popup

        show(manager, tag)
    }

    fun setPopupListener(popupListener: PopupListener) {
        this.popupListener = popupListener
    }

    /**
     * Called by Picasso through PopupDialogEvents. FIT_XY is set only when the image loads. The
     * popup may be closed before the image arrives, so there may be no view any more.
     */
    override fun onSuccessLoadBranchImage() {
        view?.findViewById<AppCompatImageView>(R.id.iv_popup_image_home)?.apply {
            scaleType = ImageView.ScaleType.FIT_XY
        }
        view?.findViewById<AppCompatImageView>(R.id.iv_popup_image_home)?.apply {
            Utils.setImageAlphaAnimation(this)
        }
    }

    override fun onErrorLoadBranchImage(e: Exception) {
        view?.findViewById<AppCompatImageView>(R.id.iv_popup_image_home)?.apply {
            // On failure the view scales its drawable to fit inside its bounds instead of
            // stretching it as FIT_XY would.
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        }
    }
}
