package com.tormerio.app.ui.posts.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tormerio.app.core.domains.feedback.Feedback
import com.tormerio.app.ui.posts.detail.expiredcoupon.ExpiredCouponIntent
import com.tormerio.app.ui.posts.detail.expiredcoupon.ExpiredCouponViewModel
import com.tormerio.databinding.FragmentExpiredCouponBottomSheetBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bottom sheet shown when a scratched coupon expires: asks whether it was used and, when it was
 * not, why (one of the backend's feedback options, with an optional comment for the last one).
 */
class ExpiredCouponBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = ExpiredCouponBottomSheetFragment()

        private const val ARG_POST_ID = "ARG_POST_ID"
    }

    private lateinit var viewBinding: FragmentExpiredCouponBottomSheetBinding
    private val viewModel: ExpiredCouponViewModel by viewModel()
    private var expiredCouponBottomSheetListener: ExpiredCouponBottomSheetListener? = null

    /**
     * Set by the three-argument show before the sheet is attached, in the arguments, so that a
     * sheet the system re-creates keeps it.
     */
    private val postId get() = arguments?.getLong(ARG_POST_ID) ?: 0L

    // Selected feedback option; 0 means nothing is selected
    private var optionId = 0L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentExpiredCouponBottomSheetBinding.inflate(inflater, container, false)
        viewBinding.lifecycleOwner = this
        viewBinding.viewModel = viewModel
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet the system re-creates reports to the post detail that holds it.
        if (expiredCouponBottomSheetListener == null) expiredCouponBottomSheetListener = parentFragment as? ExpiredCouponBottomSheetListener

        viewModel.viewState.observe(viewLifecycleOwner) {
            when (val nextIntent = it.nextIntent) {
                is ExpiredCouponIntent.GetFeedbackOptions -> viewModel.onIntent(nextIntent)
                is ExpiredCouponIntent.OnGetFeedbackOptionsSuccess -> showPoll(nextIntent.feedback)
                is ExpiredCouponIntent.OnSendFeedbackSuccess -> {
                    expiredCouponBottomSheetListener?.onSentSurveySuccess()
                    dismiss()
                }
                is ExpiredCouponIntent.OnSendFeedbackError -> dismiss()
                is ExpiredCouponIntent.OnLostErrorResultIntent -> dismiss()
                else -> {}
            }
        }

        viewBinding.cvRedeemedCoupon.setOnClickListener {
            expiredCouponBottomSheetListener?.onCouponRedeemed()
            dismiss()
        }
        viewBinding.cvNotRedeemedCoupon.setOnClickListener {
            expiredCouponBottomSheetListener?.onCouponNotRedeemed()
            viewModel.onIntent(ExpiredCouponIntent.OnCouponNotRedeemed(postId))
        }
        viewBinding.btnSendFeedback.setOnClickListener {
            // Nothing is sent until a reason is picked.
            if (optionId != 0L) {
                viewModel.onIntent(ExpiredCouponIntent.SendFeedback(optionId, null))
            }
        }
        viewBinding.ivBack.setOnClickListener {
            optionId = 0
            setSelectedOption(null)
            viewBinding.clCommentary.visibility = View.GONE
            viewBinding.llPoll.visibility = View.VISIBLE
        }
        viewBinding.btnSendComment.setOnClickListener {
            if (viewBinding.etComments.text.isNullOrEmpty()) return@setOnClickListener
            viewModel.onIntent(
                ExpiredCouponIntent.SendFeedback(optionId, viewBinding.etComments.text.toString())
            )
        }

        viewModel.onIntent(ExpiredCouponIntent.OnViewCreated(postId))
    }

    /**
     * The reasons are the backend's options: the first ones go to the three reason rows, the last
     * one to "tell us your experience", which opens the comment step.
     */
    private fun showPoll(feedback: Feedback) {
        val options = feedback.feedbackOptions.orEmpty()
        val reasons = listOf(viewBinding.tvNoTime, viewBinding.tvNoInterested, viewBinding.tvHaveProblem)
        reasons.forEachIndexed { index, reason ->
            val option = if (index < options.size - 1) options[index] else null
            reason.visibility = if (option != null) View.VISIBLE else View.GONE
            option?.let { bindOption(reason, it.id, it.option) }
        }
        val other = options.lastOrNull()
        viewBinding.tvTellUsYourExperience.visibility = if (other != null) View.VISIBLE else View.GONE
        other?.option?.let { viewBinding.tvTellUsYourExperience.text = it }
        viewBinding.tvTellUsYourExperience.setOnClickListener {
            optionId = other?.id?.toLong() ?: 0L
            setSelectedOption(viewBinding.tvTellUsYourExperience)
            viewBinding.llPoll.visibility = View.GONE
            viewBinding.clCommentary.visibility = View.VISIBLE
        }

        viewBinding.clCouldUseIt.visibility = View.GONE
        viewBinding.llPoll.visibility = View.VISIBLE
    }

    private fun bindOption(reason: TextView, id: Int?, text: String?) {
        text?.let { reason.text = it }
        reason.setOnClickListener {
            optionId = id?.toLong() ?: 0L
            setSelectedOption(reason)
        }
    }

    private fun setSelectedOption(selected: TextView?) {
        listOf(
            viewBinding.tvNoTime,
            viewBinding.tvNoInterested,
            viewBinding.tvHaveProblem,
            viewBinding.tvTellUsYourExperience
        ).forEach { it.isSelected = it == selected }
    }

    fun setExpiredCouponBottomSheetListenerBottomSheetListener(listener: ExpiredCouponBottomSheetListener) {
        this.expiredCouponBottomSheetListener = listener
    }

    fun show(manager: FragmentManager, tag: String?, postId: Long) {
        arguments = Bundle().apply { putLong(ARG_POST_ID, postId) }
        // Only show when the sheet is not already added
        if (!isAdded && !isVisible) {
            show(manager, tag)
        }
    }
}
