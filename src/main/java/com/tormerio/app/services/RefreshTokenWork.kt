/*
 * Runs as a WorkManager job that sends the session's current JWT to the user service in a refresh
 * request. On success, the callback saves the new access token, user id, expiry date's time value
 * and refresh token into the session. On failure or an error response, it shows an expired-session
 * toast, clears the stored preferences and opens the login pick screen. doWork only starts the
 * request and returns at once.
 */
package com.tormerio.app.services

import android.content.Context
import android.widget.Toast
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.tormerio.R
import com.tormerio.app.ui.loginpick.LoginPickActivity
import com.tormerio.io.ErrorResponse
import com.tormerio.io.Message
import com.tormerio.io.applogin.RefreshTokenRequestDto
import com.tormerio.io.applogin.RefreshTokenResponseDto
import com.tormerio.service.user.UserService
import com.tormerio.service.user.UserServiceImpl
import com.tormerio.session.core.Session
import retrofit2.Response

class RefreshTokenWork(context: Context, workerParams: WorkerParameters)
    : Worker(context, workerParams) {

    override fun doWork(): Result {

        // do the work here--in this case, refresh token.
        refreshToken()

        // the work is reported as successful regardless of the refresh outcome
        return Result.success()
    }

    private fun refreshToken() {
        // Typed as nullable and passed into the request unchanged, with no check here.
        val authToken : String? = Session.getInstance().jwt
        val refreshTokenRequestDto =
            RefreshTokenRequestDto(authToken)
        UserServiceImpl.getInstance()
            .refreshAuthToken(
                refreshTokenRequestDto,
                object : UserService.RefreshTokenServiceListener {

                    // A failed call ends the session: the toast, the cleared preferences and the
                    // login screen start run in that order, all using the application context.
                    override fun onFailure(t: Throwable) {
                        Toast.makeText(
                            applicationContext,
                            applicationContext.getString(R.string.msg_error_expired_session),
                            Toast.LENGTH_SHORT
                        ).show()
                        Session.getInstance().clearSharedPreference()
                        LoginPickActivity.startActivity(
                            applicationContext
                        )
                    }

                    // Every field is taken with !!, so the body and all four fields must be
                    // non-null. They are saved one after another in this order.
                    override fun onSuccess(response: Response<Message<RefreshTokenResponseDto>>) {
                        Session.getInstance()
                            .saveJwt(response.body()?.data?.accessToken!!)
                        Session.getInstance()
                            .saveUserId(response.body()?.data?.userId!!)
                        Session.getInstance()
                            .saveExpDate(response.body()?.data?.expiredDate!!.time)
                        Session.getInstance()
                            .saveRefreshJwt(response.body()?.data?.refreshToken!!)
                    }

                    // An error response from the server is handled the same way as onFailure and
                    // also ends the session.
                    override fun onError(error: ErrorResponse) {
                        Toast.makeText(
                            applicationContext,
                            applicationContext.getString(R.string.msg_error_expired_session),
                            Toast.LENGTH_SHORT
                        ).show()
                        Session.getInstance().clearSharedPreference()
                        LoginPickActivity.startActivity(
                            applicationContext
                        )
                    }
                })
    }

}
