/*
 * Declares the callback contract for sending Events records: each call takes an Events value and a
 * listener that later receives a Message<Events> on success or an ErrorResponse on a server error.
 */
package com.tormerio.service.events

import com.tormerio.io.ErrorResponse
import com.tormerio.io.Message
import com.tormerio.io.events.Events
import com.tormerio.service.BaseServiceListener

interface EventsService {

    fun saveAppInstallation(events : Events,
                            saveAppInstallationServiceListener: SaveAppInstallationServiceListener
    )


    interface SaveAppInstallationServiceListener :
        BaseServiceListener<Message<Events>, ErrorResponse> {

    }


    fun saveSelectedBranch(events : Events,
                            saveSelectedBranchServiceListener: SaveSelectedBranchServiceListener
    )


    interface SaveSelectedBranchServiceListener :
        BaseServiceListener<Message<Events>, ErrorResponse> {

    }
}
