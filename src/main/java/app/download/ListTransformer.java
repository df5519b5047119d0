/*
 * Turns a list into a DeferredStream by handing the list and this transformer to a DeferredAction
 * that the stream wraps.
 */
package app.download;

import app.podcast.mapping.DeferredAction;

import download.repository.RemoteDownloadService;

import stream.DeferredStream;

import transform.Transformer;

import java.util.List;

public final class ListTransformer implements Transformer {
    public final RemoteDownloadService source;

    public ListTransformer(RemoteDownloadService retrofitImpl) {
        this.source = retrofitImpl;
    }

    @Override
    public final DeferredStream transform(List list) {
        // Passing this lets the action reach the public source field.
        DeferredAction action = new DeferredAction(2, list, this);
        return new DeferredStream<>(action);
    }
}
