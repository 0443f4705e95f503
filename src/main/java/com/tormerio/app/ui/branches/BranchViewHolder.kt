/*
 * Fills one branch row of a RecyclerView from a BranchBinding: name, address, today's opening
 * hours, the favorite-type label and icon, one small icon per service type, and the distance. bind
 * is the only entry point. It calls the private helpers, which return text, drawable ids or
 * visibility values, and it sets a row click that reports the holder's adapter position to the
 * listener passed in by the adapter. The service icons are rebuilt on every bind because holders
 * are reused across rows.
 */
package com.tormerio.app.ui.branches

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayout
import com.tormerio.R
import com.tormerio.app.utils.Constants
import com.tormerio.app.utils.OnItemClickListener
import com.tormerio.app.utils.Utils
import com.tormerio.databinding.ItemBranchBinding
import com.tormerio.io.branch.ScheduleDto
import com.tormerio.io.branch.TypeBranchDto

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

data class BranchViewHolder(
    val itemBinding: ItemBranchBinding,
    val itemClickListener: OnItemClickListener<Int>
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(branchBinding: BranchBinding) {
        itemBinding.tvBranchName.text = branchBinding.branch.name.orEmpty()
        itemBinding.tvBranchAddress.text = branchBinding.branch.address?.address
        // Empty when no schedule matches today's weekday, so the row then shows no hours.
        itemBinding.tvBranchSchedule.text = getScheduleFormat(branchBinding.branch.schedules)
        itemBinding.tvFavoriteBranchType.text = branchBinding.favoriteType.value
        // The label and the icon use the same visibility rule, so both are hidden together for
        // NONE.
        itemBinding.tvFavoriteBranchType.visibility = getVisibilityBranchFavoriteType(branchBinding)
        itemBinding.ivFavoriteBranchType.setImageDrawable(
            ContextCompat.getDrawable(
                itemBinding.root.context,
                getIconBranchFavoriteType(branchBinding)
            )
        )
        itemBinding.ivFavoriteBranchType.visibility =
            getVisibilityBranchFavoriteType(branchBinding)
        addBranchServices(itemBinding.flBranchServices, branchBinding.branch.typeBranch)
        // One decimal place in the default locale, so a distance of 2.345 shows as "2.3 km". The
        // text is hidden just below when the user's location is not known.
        itemBinding.tvBranchRange.text = String.format("%.1f km", branchBinding.branch.distance)
        itemBinding.tvBranchRange.visibility = if (!branchBinding.hasLocation) {
            View.GONE
        } else {
            View.VISIBLE
        }
        itemBinding.root.setOnClickListener {
            // adapterPosition is read at click time, not captured in bind, so the index stays
            // correct after the holder moves to another row.
            itemClickListener.onItemClick(adapterPosition)
        }
    }

    /**
     * Finds today's entry by mapping Calendar's DAY_OF_WEEK through Constants.weekTormeRio and
     * comparing dayOfWeekTh with each schedule's day. If several entries match, lastOrNull keeps
     * the last one.
     */
    private fun getScheduleFormat(scheduleDtos: List<ScheduleDto>?): String {
        val calendar = Calendar.getInstance()
        val day = calendar.get(Calendar.DAY_OF_WEEK)
        val dayTormeRio = Constants.weekTormeRio[day]
        val scheduleToday: ScheduleDto? = scheduleDtos?.lastOrNull {
            it.day!!.toInt() == dayTormeRio?.dayOfWeekTh
        }
        var resultSchedule = ""
        // A matched entry with a missing start or end time means the branch is closed today. A day
        // with no entry at all leaves the result empty.
        scheduleToday?.let { schedule ->
            resultSchedule = if (schedule.timeStart == null || schedule.timeEnd == null) {
                "Cerrado"
            } else {
                // Times arrive as 24-hour HH:mm:ss strings and are shown as 12-hour hh:mm, so
                // "08:30:00" to "18:00:00" becomes "08:30a.m - 06:00p.m".
                val sdfTwelveHours = SimpleDateFormat("hh:mm", Locale.getDefault())
                val dateStart = Utils.getDateFromString("HH:mm:ss", schedule.timeStart ?: "00:00:00")
                val dateEnd = Utils.getDateFromString("HH:mm:ss", schedule.timeEnd ?: "00:00:00")
                "${sdfTwelveHours.format(dateStart)}a.m - ${sdfTwelveHours.format(dateEnd)}p.m"
            }
        }
        return resultSchedule
    }

    private fun addBranchServices(
        flBranchServices: FlexboxLayout,
        typeBranchDtos: ArrayList<TypeBranchDto>?
    ) {
        // Clearing first matters because a reused holder would otherwise keep the previous row's
        // icons and add these after them.
        flBranchServices.removeAllViews()
        typeBranchDtos?.forEach { serviceType ->
            val inflater =
                flBranchServices.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
            val view = inflater?.inflate(R.layout.item_branch_service, null) as ImageView
            // The margins are raw pixel values, 6 on top and 10 on the right, not dp, so the
            // spacing changes with screen density.
            view.layoutParams =
                FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(
                        0,
                        6,
                        10,
                        0
                    )
                }
            view.setImageResource(
                getImageServiceType(
                    serviceType.id!!
                )
            )
            flBranchServices.addView(view)

        }
    }

    /**
     * Maps service type ids 1 to 4 to their mini icon drawables.
     */
    private fun getImageServiceType(serviceTypeId: Int): Int {
        return when (serviceTypeId) {
            1 -> {
                R.drawable.ic_branch_service_type_1_mini
            }
            2 -> {
                R.drawable.ic_branch_service_type_2_mini
            }
            3 -> {
                R.drawable.ic_branch_service_type_3_mini
            }
            4 -> {
                R.drawable.ic_branch_service_type_4_mini
            }
            else -> serviceTypeId
        }
    }

    private fun getVisibilityBranchFavoriteType(branchBinding: BranchBinding): Int {
        return when (branchBinding.favoriteType) {
            BranchFavoriteType.OFFICE,
            BranchFavoriteType.HOME,
            BranchFavoriteType.FAVORITE -> {
                View.VISIBLE
            }
            BranchFavoriteType.NONE -> View.GONE
        }
    }

    /**
     * NONE shares the home icon, but getVisibilityBranchFavoriteType hides the icon for NONE, so
     * it never appears.
     */
    private fun getIconBranchFavoriteType(branchBinding: BranchBinding): Int {
        return when (branchBinding.favoriteType) {
            BranchFavoriteType.OFFICE -> {
                R.drawable.ic_work_branch
            }
            BranchFavoriteType.HOME,
            BranchFavoriteType.NONE -> {
                R.drawable.ic_home_branch
            }
            BranchFavoriteType.FAVORITE -> {
                R.drawable.ic_heart_branch
            }
        }
    }

}
