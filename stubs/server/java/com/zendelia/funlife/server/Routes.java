package com.zendelia.funlife.server;

/** Stand-in backend (stubs/server): The endpoints of one area of the backend; see FunLifeServer for how to add one. */
public interface Routes {
    void register(Router router);
}
