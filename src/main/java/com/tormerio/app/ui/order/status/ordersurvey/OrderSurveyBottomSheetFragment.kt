/*
 * Shows a bottom-sheet survey about an order. show() stores the order id, feedback and listener in
 * plain fields and then displays the sheet, and onViewCreated passes the order id and feedback on
 * to the view model. Tapping one of four face icons highlights it and records an option id. The
 * two lower ratings open a comment panel, while the two higher ones are sent from the survey panel
 * itself. Each send reaches the view model as an intent, and the observed view state reports the
 * outcome: success notifies the listener and closes the sheet, an error only closes it.
 */
package com.tormerio.app.ui.order.status.ordersurvey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tormerio.R
import com.tormerio.app.core.domains.feedback.Feedback
import com.tormerio.databinding.FragmentOrderSurveyBottomSheetBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderSurveyBottomSheetFragment: BottomSheetDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): OrderSurveyBottomSheetFragment {
            // No arguments are bundled here, so the order id, feedback and listener exist only
            // after show() sets them.
            return OrderSurveyBottomSheetFragment()
        }
    }

    /**
     * Stays 0 until show() assigns it, and is read once when the view model gets OnViewCreated.
     */
    private var orderId = 0L
    private var orderSurveyListener: OrderSurveyListener? = null
    private val viewModel: OrderSurveyViewModel by viewModel()
    // Selected survey option; 0 means nothing is selected
    private var optionId: Long = 0L
    /**
     * Null until show() runs; it is handed to the view model unchanged.
     */
    private var feedback: Feedback? = null
    private lateinit var viewBinding: FragmentOrderSurveyBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentOrderSurveyBottomSheetBinding.inflate(inflater, container, false)
        viewBinding.viewModel = viewModel
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A sheet the system re-created, as after a rotation, has no order or listener: it closes.
        if (orderSurveyListener == null) {
            dismiss()
            return
        }

        this.isCancelable = true

        // Only the two send outcomes are acted on; any other nextIntent leaves the sheet open.
        viewModel.viewState.observe(viewLifecycleOwner) {
            when (it.nextIntent) {
                is OrderSurveyIntent.OnSendFeedbackSuccessIntent -> {
                    // The listener is notified before dismiss(), so the caller hears of success
                    // even though the sheet then closes.
                    orderSurveyListener?.onSentSurveySuccess()
                    dismiss()
                }
                is OrderSurveyIntent.OnSendFeedbackErrorIntent -> {
                    dismiss()
                }
                else -> {}
            }
        }

        // Going back clears the choice, so a later tap on btnSend does nothing until an option is
        // picked again.
        viewBinding.ivBack.setOnClickListener {
            optionId = 0
            setDisabledImages()
            viewBinding.clCommentary.visibility = View.GONE
            viewBinding.clSurvey.visibility = View.VISIBLE
        }
        viewBinding.ivDontLike.setOnClickListener {
            setDisabledImages()
            viewBinding.ivDontLike.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_survey_dont_like_enable
                )
            )
            viewBinding.tvDontLike.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.greyTextOrderFeedbackEnable
                )
            )
            // setDisabledImages() does not touch optionId, so setting it after the reset, as here,
            // or before it, as in the other handlers, gives the same result.
            optionId = 8
            // The two lower ratings (8 and 7) switch to the comment panel and are sent through
            // btnSendComment.
            viewBinding.clCommentary.visibility = View.VISIBLE
            viewBinding.clSurvey.visibility = View.GONE
        }
        viewBinding.ivCouldBeBetter.setOnClickListener {
            optionId = 7
            setDisabledImages()
            viewBinding.ivCouldBeBetter.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_survey_could_be_better_enable
                )
            )
            viewBinding.tvCouldBeBetter.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.greyTextOrderFeedbackEnable
                )
            )
            viewBinding.clCommentary.visibility = View.VISIBLE
            viewBinding.clSurvey.visibility = View.GONE
        }
        viewBinding.ivLike.setOnClickListener {
            // Like (6) and love (5) stay on the survey panel and are sent through btnSend with no
            // comment.
            optionId = 6
            setDisabledImages()
            viewBinding.ivLike.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_survey_like_enable
                )
            )
            viewBinding.tvLike.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.greyTextOrderFeedbackEnable
                )
            )
        }
        viewBinding.ivLove.setOnClickListener {
            optionId = 5
            setDisabledImages()
            viewBinding.ivLove.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_survey_love_enable
                )
            )
            viewBinding.tvLove.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.greyTextOrderFeedbackEnable
                )
            )
        }
        viewBinding.btnSend.setOnClickListener {
            // A zero optionId means no face was tapped, so a send with nothing chosen is ignored.
            if (optionId != 0L) {
                viewModel.onIntent(
                    OrderSurveyIntent.SendFeedback(
                        optionId,
                        null
                    )
                )
            }
        }
        viewBinding.btnSendComment.setOnClickListener {
            // An empty comment is not sent, so the comment panel needs some text before it
            // submits.
            if (viewBinding.etComment.text.isNullOrEmpty()) return@setOnClickListener
            viewModel.onIntent(
                OrderSurveyIntent.SendFeedback(
                    optionId,
                    viewBinding.etComment.text.toString()
                )
            )
        }
        // Runs after every handler is attached, and only on the path where show() supplied the
        // listener.
        viewModel.onIntent(OrderSurveyIntent.OnViewCreated(orderId, feedback))
    }

    /**
     * Resets all four icons and labels to their disabled look, so each option handler can then
     * highlight just the one that was tapped.
     */
    private fun setDisabledImages() {
        viewBinding.ivCouldBeBetter.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_survey_could_be_better_disable
            )
        )
        viewBinding.tvCouldBeBetter.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.greyTextOrderFeedbackDisable
            )
        )
        viewBinding.ivLike.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_survey_like_disable
            )
        )
        viewBinding.tvLike.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.greyTextOrderFeedbackDisable
            )
        )
        viewBinding.ivLove.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_survey_love_disable
            )
        )
        viewBinding.tvLove.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.greyTextOrderFeedbackDisable
            )
        )
        viewBinding.ivDontLike.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_survey_dont_like_disable
            )
        )
        viewBinding.tvDontLike.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.greyTextOrderFeedbackDisable
            )
        )
    }

    fun show(
        manager: FragmentManager,
        tag: String?,
        orderId: Long,
        orderSurveyListener: OrderSurveyListener,
        feedback: Feedback
    ) {
        this.feedback = feedback
        this.orderId = orderId
        this.orderSurveyListener = orderSurveyListener
        // Guards against a second show() on a sheet that is already added. The fields above are
        // still overwritten first, so the newest order id, feedback and listener replace the old
        // ones.
        if (!isAdded && !isVisible) {
            show(manager, tag)
        }
    }

    interface OrderSurveyListener {
        fun onSentSurveySuccess()
    }

}
