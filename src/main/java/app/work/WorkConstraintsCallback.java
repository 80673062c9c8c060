package app.work;

import androidx.annotation.NonNull;

import java.util.List;

/** Told which work ids have all their constraints met, and which have one or more not met. */
public interface WorkConstraintsCallback {
    void onAllConstraintsMet(@NonNull List<String> workSpecIds);

    void onAllConstraintsNotMet(@NonNull List<String> workSpecIds);
}
