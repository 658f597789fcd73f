package com.cydadex.musicplayer.network

import com.cydadex.musicplayer.data.mappers.Mapper
import com.cydadex.musicplayer.ui.featured.AppDispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

class RetrofitRunner{

    suspend fun <T, E> executeNetworkCall(call: Mapper<T, E>, block: suspend () -> T): Result<E> {

        return try {
            // The call itself runs in the caller's context; only the mapping is dispatched
            val response = block()
            val res = withContext(AppDispatchers.io) { call.map(response) }
            SuccessResult(res)
        } catch (e: CancellationException) {
            // A cancelled caller stays cancelled rather than getting an error result.
            throw e
        } catch (e: Exception) {
            ErrorResult(e)
        }

    }
}
