/*
 * Binds one schedule entry into a list row. The day cell gets a Spanish weekday name and the hours
 * cell gets either a formatted opening range or a closed label. bind reads day, timeStart and
 * timeEnd from the entry and passes the times to getSchedule. getSchedule parses each time with
 * Utils and formats it on a 12-hour clock.
 */
package com.tormerio.app.ui.branches.branch

import androidx.recyclerview.widget.RecyclerView

import com.tormerio.app.utils.OnItemClickListener
import com.tormerio.app.utils.Utils
import com.tormerio.databinding.ItemScheduleBranchDetailBinding
import com.tormerio.io.branch.ScheduleDto

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class BranchScheduleViewHolder(
    val viewModel: BranchDetailViewModel,
    val itemBinding: ItemScheduleBranchDetailBinding,
    val itemClickListener: OnItemClickListener<Int>
) : RecyclerView.ViewHolder(itemBinding.root) {

    /**
     * Index 0 is Lunes, so day 1 shows Lunes and day 7 shows Domingo.
     */
    private val days = arrayListOf(
        "Lunes",
        "Martes",
        "Miércoles",
        "Jueves",
        "Viernes",
        "Sábado",
        "Domingo"
    )

    fun bind(scheduleDto: ScheduleDto) {
        // Day numbers are 1-based
        itemBinding.tvScheduleDayBranch.text = scheduleDto.day?.let { days[it.toInt() - 1] } ?: ""
        itemBinding.tvScheduleBranch.text = getSchedule(scheduleDto)
    }

    private fun getSchedule(scheduleDto: ScheduleDto): String {
        var text = ""
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // hh prints hours on a 12-hour clock, so an hour of 18 is shown as 06.
        val sdf = SimpleDateFormat("hh:mm", Locale.getDefault())
        val dateInit = scheduleDto.timeStart?.let { Utils.getDateFromString("HH:mm:ss", it) }
        val dateEnd = scheduleDto.timeEnd?.let { Utils.getDateFromString("HH:mm:ss", it) }
        // Both times must parse to non-null dates; if either is missing, the row reads Cerrado.
        if(dateInit != null && dateEnd != null) {
            // The suffixes are fixed text, so a start of 09:00 and an end of 18:00 give 09:00a.m -
            // 06:00p.m.
            text += "${sdf.format(dateInit)}a.m - ${sdf.format(dateEnd)}p.m"
        } else {
            text += "Cerrado"
        }
        return text
    }
}
