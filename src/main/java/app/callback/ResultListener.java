/*
 * Callback that receives a Response, one per deliver call.
 */
package app.callback;

import response.Response;

public interface ResultListener {

    void deliver(Response response);
}
