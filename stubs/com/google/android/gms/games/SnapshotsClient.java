// Stand-in for Play Games' saved games client: snapshots are kept in memory by name for the life
// of the process.
package com.google.android.gms.games;

import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

public class SnapshotsClient {
    public static final int RESOLUTION_POLICY_MOST_RECENTLY_MODIFIED = 3;
    private static final Map<String, byte[]> saved = new HashMap<>();
    private final GoogleSignInAccount account;

    SnapshotsClient(GoogleSignInAccount account) {
        this.account = account;
    }

    /**
     * The conflict policy is ignored and the result is never a conflict, unlike Play Games, where
     * open can return a conflict for the caller to resolve.
     */
    public Task<DataOrConflict<Snapshot>> open(String name, boolean createIfNotFound, int conflictPolicy) {
        if (account == null) return Games.notSignedIn();
        byte[] data = saved.get(name);
        if (data == null && !createIfNotFound) return Tasks.forException(new FileNotFoundException(name));
        return Tasks.forResult(new DataOrConflict<>(new Snapshot(name, data == null ? new byte[0] : data)));
    }

    public Task<SnapshotMetadata> commitAndClose(Snapshot snapshot, SnapshotMetadataChange change) {
        Log.d("PlayGames", "save " + snapshot.getMetadata().getUniqueName());
        saved.put(snapshot.getMetadata().getUniqueName(), snapshot.getSnapshotContents().readFully());
        return Tasks.forResult(snapshot.getMetadata());
    }

    public static class DataOrConflict<T> {
        private final T data;

        DataOrConflict(T data) {
            this.data = data;
        }

        public T getData() {
            return data;
        }
    }
}
