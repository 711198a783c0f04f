package app.coroutines;

import app.results.Results;
import app.resume.Completion;

/**
 * A block of work taking `arity` arguments. create binds a fresh copy to a completion; resumeWith
 * runs it and hands its value, or its failure, to that completion.
 */
public abstract class SuspendBlock implements Completion {
    public final Completion completion;

    protected SuspendBlock(int arity, Completion completion) {
        this.completion = completion;
    }

    public abstract Completion create(Completion completion, Object receiver);

    public abstract Object invokeSuspend(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
        } catch (RuntimeException e) {
            outcome = Results.failure(e);
        }
        completion.resumeWith(outcome);
    }
}
