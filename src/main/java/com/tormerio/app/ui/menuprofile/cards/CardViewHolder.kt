/*
 * Fills one card row from an OpenPayCardDto with a brand image, the masked number and the holder
 * name, and passes taps on the delete icon to the listener given at construction.
 */
package com.tormerio.app.ui.menuprofile.cards

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tormerio.app.utils.OnItemClickListener
import com.tormerio.app.utils.Utils
import com.tormerio.databinding.ItemCardBinding
import com.tormerio.io.cards.OpenPayCardDto

data class CardViewHolder(
    val itemBinding: ItemCardBinding,
    val itemClickListener: OnItemClickListener<OpenPayCardDto>
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(card: OpenPayCardDto) = with(itemBinding) {
        ivCoverImageProduct.setImageDrawable(ContextCompat.getDrawable(root.context, Utils.getCardDrawableByBrand(card.brand!!)))
        // brand and card_number are asserted non-null, so a card missing either throws here; each
        // X becomes an asterisk, so XXXX1234 shows as ****1234.
        tvCardNumber.text = card.card_number!!.replace("X", "*")
        tvHolderName.text = card.holder_name

        ivDeleteCard.setOnClickListener { itemClickListener.onItemClick(card) }
    }

}
