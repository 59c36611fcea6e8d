package com.miroro.grocery.service.search;

import com.miroro.grocery.schema.model.TypeAheadResult;

import lanletra.electrode.net.Request;

public interface TypeAheadService {

    /**
     * Suggested searches that complete the given text, at most limit of them.
     */
    Request<TypeAheadResult> query(String query, int limit);
}
