/*
 * Adds headers to each outgoing Retrofit request by delegating to the static
 * InteractorModule.addHeaders, so any change to the headers belongs there.
 */
package com.daldanor.orthdoctor.interactors;

import retrofit.RequestInterceptor;

final class HeaderRequestInterceptor implements RequestInterceptor {
    final InteractorModule module;

    HeaderRequestInterceptor(InteractorModule module) {
        this.module = module;
    }

    @Override
    public void intercept(RequestFacade requestFacade) {
        InteractorModule.addHeaders(requestFacade);
    }
}
