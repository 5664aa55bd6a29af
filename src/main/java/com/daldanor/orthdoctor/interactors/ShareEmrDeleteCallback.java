/*
 * Completes deleting a shared EMR once the server confirms it. On result 0, the ShareEMR is
 * removed from the local share table and passed to onShareEmrUpdated, while a non-zero result
 * calls onSuccess with no record. A network failure calls no listener method.
 */
package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.api.ServerResult;
import com.daldanor.orthdoctor.bean.greendao.ShareEMR;
import com.daldanor.orthdoctor.interactors.callback.ShareEmrActionListener;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class ShareEmrDeleteCallback implements Callback<ServerResult<Object>> {
    final PatientInteractorImpl interactor;
    private final ShareEMR shareEmr;
    private final ShareEmrActionListener callback;

    ShareEmrDeleteCallback(PatientInteractorImpl interactor, ShareEMR shareEmr, ShareEmrActionListener callback) {
        this.interactor = interactor;
        this.shareEmr = shareEmr;
        this.callback = callback;
    }

    @Override
    public void failure(RetrofitError error) {
    }

    @Override
    public void success(ServerResult<Object> result, Response response) {
        if (result.result == 0) {
            interactor.shareEmrDao.delete(this.shareEmr);
            this.callback.onShareEmrUpdated(this.shareEmr);
        } else {
            this.callback.onSuccess();
        }
    }
}
