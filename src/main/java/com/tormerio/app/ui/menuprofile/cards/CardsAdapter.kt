/*
 * Shows the cards in a RecyclerView, builds a CardViewHolder per row and turns a delete tap into a
 * ShowDeleteCardBottomSheet intent sent to the view model.
 */
package com.tormerio.app.ui.menuprofile.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tormerio.app.utils.OnItemClickListener
import com.tormerio.databinding.ItemCardBinding
import com.tormerio.io.cards.OpenPayCardDto

class CardsAdapter(val viewModel: CardsViewModel) : RecyclerView.Adapter<CardViewHolder>() {

    /**
     * The setter appends to the current list instead of replacing it, so assigning two lists of 2
     * cards each leaves 4 rows.
     */
    var dataSet: ArrayList<OpenPayCardDto> = ArrayList()
        set(value) {
            field.addAll(value)
            notifyDataSetChanged()
        }

    lateinit var viewBinding: ItemCardBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        // Overwritten on every inflation, so it holds only the binding of the most recently
        // created row.
        viewBinding = ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardViewHolder(viewBinding, getOnItemClickListener())
    }

    override fun getItemCount() = dataSet.size

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.bind(dataSet[position])
    }

    private fun getOnItemClickListener(): OnItemClickListener<OpenPayCardDto> {
        return object : OnItemClickListener<OpenPayCardDto> {
            override fun onItemClick(value: OpenPayCardDto) {
                // The tapped card travels with the intent, so the view model knows which card the
                // sheet is about.
                viewModel.onIntent(CardsIntent.ShowDeleteCardBottomSheet(value))
            }
        }
    }
}
