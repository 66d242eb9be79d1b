/*
 * Holds a StateHolder made by NodeUtils.stateOf(null); the layout node argument is null-checked
 * but not kept.
 */
package ui.layout;

import base.Support;
import common.NodeUtils;
import state.StateHolder;

public final class LayoutNodeState {
    public final StateHolder state;

    public LayoutNodeState(UiNode layoutNode) {
        Support.requireParam(layoutNode, "layoutNode");
        this.state = NodeUtils.stateOf(null);
    }
}
