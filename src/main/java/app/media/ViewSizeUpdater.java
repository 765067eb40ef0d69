/*
 * Holds a session stub and two ints and uses them in three ways. As a Consumer it sets them as a
 * fixed size on the stub's size target. As a children or range operation it treats them as start
 * and end positions, each mapped through resolveIndex for the calling controller, and then
 * replaces or removes the player items in that range.
 */
package app.media;

import java.util.List;

import mediautil.Consumer;

public final class ViewSizeUpdater implements RangeOperation, ChildrenOperation, Consumer {
    public final int fixedHeight;
    public final int fixedWidth;
    public final SessionStub owner;

    public ViewSizeUpdater(SessionStub owner, int fixedWidth, int fixedHeight) {
        this.owner = owner;
        this.fixedWidth = fixedWidth;
        this.fixedHeight = fixedHeight;
    }

    @Override
    public void accept(Object player) {
        PlayerWrapper playerWrapper = (PlayerWrapper) player;
        SessionStub sessionStub = this.owner;
        sessionStub.sessionRef.get().getClass();
        FixedSizeTarget sizeTarget = sessionStub.sizeTarget;
        // When the stub has no size target, accepting a player changes nothing.
        if (sizeTarget != null) {
            sizeTarget.setFixedSize(this.fixedWidth, this.fixedHeight);
        }
    }

    @Override
    public void updateChildren(PlayerWrapper playerWrapper, ControllerInfo controllerInfo, List list) {
        SessionStub sessionStub = this.owner;
        // Both ints are resolved separately for the same controller and player, so each bound is
        // converted on its own before replaceItems receives the range and the new list.
        playerWrapper.replaceItems(sessionStub.resolveIndex(controllerInfo, playerWrapper, this.fixedWidth), sessionStub.resolveIndex(controllerInfo, playerWrapper, this.fixedHeight), list);
    }

    @Override
    public void setRange(PlayerWrapper playerWrapper, ControllerInfo controllerInfo) {
        SessionStub sessionStub = this.owner;
        playerWrapper.removeItems(sessionStub.resolveIndex(controllerInfo, playerWrapper, this.fixedWidth), sessionStub.resolveIndex(controllerInfo, playerWrapper, this.fixedHeight));
    }
}
