// Stand-in for the skeleton library (com.ethanhua.skeleton, not served by the registry).
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
