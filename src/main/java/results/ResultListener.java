package results;

/** Told how an operation ended. */
public interface ResultListener {
    void onSuccess(Payload payload);

    void onFailure(Payload payload);

    void onSkipped(Payload payload);

    void onFinish();

    void onCancel();
}
