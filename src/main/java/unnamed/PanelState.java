package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * What FenceTransport.publishState puts in its state flow for the nearby panel: the unexpired
 * announcements, which peers have a handshaken link (and over which medium), whether every enabled
 * medium failed, the media known, working and allowed, and the confirmed links. NearbyShareManager,
 * ClickAction and ImageLoadTask read the announcement list as peers / items.
 */
public final class PanelState {
    /** UiObjective per unexpired announcement. */
    public final List objectives;
    public final List peers;
    public final List items;
    /** Peer ids whose link finished its handshake. */
    public final Set connectedIds;
    /** True while running when every enabled medium failed to start. */
    public final boolean allMediaFailed;
    /** Peer id -> id of the medium its handshaken link runs over. */
    public final Map linkMedia;
    public final Set mediumIds;
    public final Set workingMediumIds;
    /** Null allows every medium. */
    public final Set allowedMediumIds;
    /** Peer ids of handshaken links that were confirmed (kind 5 frame). */
    public final Set confirmedIds;

    public PanelState(List objectives, Set connectedIds, boolean allMediaFailed, Map linkMedia, Set mediumIds, Set workingMediumIds, Set allowedMediumIds, Set confirmedIds) {
        this.objectives = objectives;
        this.peers = objectives;
        this.items = objectives;
        this.connectedIds = connectedIds;
        this.allMediaFailed = allMediaFailed;
        this.linkMedia = linkMedia;
        this.mediumIds = mediumIds;
        this.workingMediumIds = workingMediumIds;
        this.allowedMediumIds = allowedMediumIds;
        this.confirmedIds = confirmedIds;
    }

    // A value: the state flow only emits a state that differs from the last one.
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PanelState)) {
            return false;
        }
        PanelState s = (PanelState) o;
        return this.allMediaFailed == s.allMediaFailed && Objects.equals(this.objectives, s.objectives) && Objects.equals(this.connectedIds, s.connectedIds)
                && Objects.equals(this.linkMedia, s.linkMedia) && Objects.equals(this.mediumIds, s.mediumIds) && Objects.equals(this.workingMediumIds, s.workingMediumIds)
                && Objects.equals(this.allowedMediumIds, s.allowedMediumIds) && Objects.equals(this.confirmedIds, s.confirmedIds);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.objectives, this.connectedIds, this.allMediaFailed, this.linkMedia, this.mediumIds, this.workingMediumIds, this.allowedMediumIds, this.confirmedIds);
    }

    @Override
    public final String toString() {
        return "PanelState(objectives=" + this.objectives + ", connectedIds=" + this.connectedIds + ", allMediaFailed=" + this.allMediaFailed + ", linkMedia=" + this.linkMedia
                + ", mediumIds=" + this.mediumIds + ", workingMediumIds=" + this.workingMediumIds + ", allowedMediumIds=" + this.allowedMediumIds + ", confirmedIds=" + this.confirmedIds + ")";
    }
}
