/*
 * Shows the signed-in client's saved payment cards and lets the user add or delete them, with
 * shortcut tiles to other app sections. The fragment binds itself and CardsViewModel to the
 * layout. It then reacts to each emitted view state by toggling a loading dialog and routing the
 * state's nextIntent, either back into the view model or to a local UI step such as filling the
 * list or opening the delete sheet. One-off effects arrive on a separate stream and appear as a
 * card notification from the host activity. Loading starts by sending OnCreatedViewIntent with the
 * session's client id.
 */
package com.tormerio.app.ui.menuprofile.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalsanex.design.support.DesignSupportActivity
import com.dalsanex.design.support.DesignSupportFragment
import com.tormerio.app.ui.branches.BranchesActivity
import com.tormerio.app.ui.home.HomeActivity
import com.tormerio.app.ui.menu.MenuActivity
import com.tormerio.app.ui.menu.product.OrderActionType
import com.tormerio.app.ui.menuprofile.cards.addcard.AddCardActivity
import com.tormerio.app.ui.menuprofile.history.OrdersHistoryActivity
import com.tormerio.app.ui.posts.PostsActivity
import com.tormerio.app.utils.LoadingDialog
import com.tormerio.databinding.FragmentCardsBinding
import com.tormerio.io.cards.OpenPayCardDto
import com.tormerio.session.core.Session

import mx.tormerio.app.R

class CardsFragment : DesignSupportFragment(), CardsViewEvents, DeleteCardBottomSheetFragment.DeleteBottomSheetListener {

    /**
     * Created once in onCreate and reused for every deletion; its listener is attached in onStart.
     */
    private lateinit var deleteCardBottomSheetFragment: DeleteCardBottomSheetFragment
    private val viewModel: CardsViewModel by viewModels()
    private lateinit var viewBinding: FragmentCardsBinding

    companion object {
        fun newInstance(): CardsFragment = CardsFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deleteCardBottomSheetFragment = DeleteCardBottomSheetFragment.newInstance()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentCardsBinding.inflate(inflater, container, false)
        // Binding to the view lifecycle stops data-bound LiveData from updating a destroyed view
        // after onDestroyView.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        viewBinding.viewModel = viewModel
        viewBinding.viewEvents = this

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar belongs to the host activity and is found by id; if it is absent, the title
        // is left unchanged.
        activity?.findViewById<Toolbar>(R.id.toolbar)?.let {
            toolbar -> setupToolbar(toolbar)
        }
        with(viewBinding){
            cvMenuHome2.setOnClickListener {
                MenuActivity.startActivity(requireContext(), orderActionType = OrderActionType.ADD_TO_ORDER_IN_PROGRESS)
            }

            cvBranchesHome2.setOnClickListener {
                BranchesActivity.startActivity(requireContext())
            }

            cvHome2.setOnClickListener {
                HomeActivity.startActivity(requireContext())
            }

            cvMenuPromotions2.setOnClickListener {
                PostsActivity.startActivity(requireContext())
            }

            cvHistory2.setOnClickListener {
                OrdersHistoryActivity.startActivity(requireContext())
            }
        }

        viewModel.viewState.observe(viewLifecycleOwner, Observer { viewState ->

            LoadingDialog.getInstance().showLoadingDialog(viewState.isLoading, childFragmentManager)

            // The state carries the next step of a chain, and the fragment only dispatches it, so
            // each view-model step runs after the previous state has been observed. Any intent not
            // listed here is ignored.
            when (val intent = viewState.nextIntent) {
                is CardsIntent.GetUser -> viewModel.onIntent(intent)
                is CardsIntent.CreateClient -> viewModel.onIntent(intent)
                is CardsIntent.UpdateUserClient -> viewModel.onIntent(intent)
                is CardsIntent.GetCards -> viewModel.onIntent(intent)
                is CardsIntent.GetCardsTormeRio -> viewModel.onIntent(intent)
                is CardsIntent.SetupCardsRecyclerView -> setupCardsRecyclerView(intent.cards)
                is CardsIntent.ShowDeleteCardBottomSheet -> showDeleteCardBottomSheet(intent.card)
                is CardsIntent.OnDeleteCardTormeRio -> viewModel.onIntent(intent)
                is CardsIntent.OnDeleteCardSuccess -> onDeleteCardSucces(intent.card)
                else -> {}
            }
        })

        // Effects are observed apart from state, and only ShowCustomToast is handled. The cast
        // assumes the host activity is a DesignSupportActivity.
        viewModel.getViewEffect().observe(viewLifecycleOwner, Observer { viewEffect ->
            when (viewEffect) {
                is CardsViewEffect.ShowCustomToast -> (activity as DesignSupportActivity).showCardNotification(
                    viewEffect.title,
                    viewEffect.message,
                    viewEffect.isSuccess
                )
                else -> {}
            }
        })

        // onStart sends this same intent, so the card load is requested on first display and again
        // each time the fragment returns to the foreground.
        viewModel.onIntent(CardsIntent.OnCreatedViewIntent(Session.getInstance().clientId))
    }

    /**
     * The whole list is reloaded through GetCards instead of removing only the deleted card
     * locally.
     */
    private fun onDeleteCardSucces(card: OpenPayCardDto) {
        viewModel.onIntent(CardsIntent.GetCards)
    }

    override fun onStart() {
        super.onStart()
        // Re-attached on every start so that confirmations from the shared bottom sheet reach this
        // fragment.
        deleteCardBottomSheetFragment.setDeleteBottomSheetListener(this)
        setupShimmerAdapter()
        viewModel.onIntent(CardsIntent.OnCreatedViewIntent(Session.getInstance().clientId))
    }

    private fun showDeleteCardBottomSheet(card: OpenPayCardDto) {
        // The selected card is handed to the sheet, which is shown through the activity's fragment
        // manager rather than the child manager.
        deleteCardBottomSheetFragment.show(requireActivity().supportFragmentManager, null, card)
    }

    override fun onAddCardClicked(v: View) {
        AddCardActivity.startActivity(requireContext())
    }

    /**
     * Called back from the bottom sheet once the user confirms, and sends OnDeleteCard to the view
     * model.
     */
    override fun onDeleteClicked(card: OpenPayCardDto) {
        viewModel.onIntent(CardsIntent.OnDeleteCard(card))
    }

    /**
     * Each call builds a fresh adapter, replacing earlier rows. Data is assigned only when the
     * list is non-empty, so an empty result leaves the adapter's own initial dataSet.
     */
    private fun setupCardsRecyclerView(cards: List<OpenPayCardDto>) {
        viewBinding.rvCards.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvCards.adapter = CardsAdapter(viewModel)
        viewBinding.rvCards.setHasFixedSize(true)
        if (cards.isNotEmpty())
            (viewBinding.rvCards.adapter as CardsAdapter).dataSet = cards as ArrayList<OpenPayCardDto>
    }

    /**
     * Placeholder rows shown while cards load; rebuilt on every onStart.
     */
    private fun setupShimmerAdapter() {
        viewBinding.rvShimmerCards.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvShimmerCards.adapter = ShimmerCardsAdapter()
        viewBinding.rvShimmerCards.setHasFixedSize(true)
    }

    /**
     * Sets the cards title only if the toolbar contains the title TextView.
     */
    private fun setupToolbar(toolbar: Toolbar){
        with(toolbar){
            this.findViewById<TextView>(com.tormerio.R.id.tv_toolbar_title)?.apply{
                this.text = getString(com.tormerio.R.string.title_cards)
            }
        }
    }
}
