// Stand-in for Amplify's developer menu (Amplify is not served): what hides it.
package com.amplifyframework.devmenu;

public final class DeveloperMenu {
    private DeveloperMenu() {
    }

    public interface HideAction {
        void hideDeveloperMenu();
    }
}
