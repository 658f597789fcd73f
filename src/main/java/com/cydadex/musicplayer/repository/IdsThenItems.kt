package com.cydadex.musicplayer.repository

import com.cydadex.musicplayer.base.resource.Resource
import com.cydadex.musicplayer.base.resource.Status
import com.cydadex.musicplayer.data.mappers.Mapper
import com.cydadex.musicplayer.data.mappers.MapperKt
import com.cydadex.musicplayer.network.ResultKt
import com.cydadex.musicplayer.network.RetrofitRunner
import com.cydadex.musicplayer.network.SuccessResult

/**
 * Two requests in a row: the first gives ids, the second the items they name (the ids joined with
 * commas). A failed first request gives the same error resource as a failed second one.
 */
internal suspend fun <F, I, T, R> RetrofitRunner.idsThenItems(
    idMapper: Mapper<F, I>,
    ids: suspend () -> List<F>,
    idSelector: (I) -> CharSequence,
    itemMapper: Mapper<T, R>,
    items: suspend (String) -> List<T>
): Resource<List<R>> {
    val found = executeNetworkCall(MapperKt.listMapper(idMapper), ids)
    // Any non-success result is reduced to a fixed ERROR resource with null data and the message
    // "error", and the second request is then skipped.
    if (found !is SuccessResult) return Resource(Status.ERROR, null, "error")
    // With ids X and Y, the joined string is "X,Y". An empty id list gives an empty string, and
    // the second request is still made with it.
    val joined = found.data.joinToString(",", transform = idSelector)
    // The second request runs inside executeNetworkCall too, so its outcome passes through the
    // same Resource conversion as a single-request method.
    return ResultKt.toResource(executeNetworkCall(MapperKt.listMapper(itemMapper)) { items(joined) })
}
