package flow;

import app.habit.ui.ActivityIcons;

import java.util.concurrent.Callable;

import o0.x1_2;

/**
 * One class for three suspend lambdas selected by kind. For kinds 0 and 1, value holds the
 * argument; for kind 2 it holds the Callable.
 */
public final class EmptyValue extends p6.i implements w6.n_2
{
    public final int kind;
    public Object value;

    public EmptyValue(int arity, n6.d_2 completion, int kind)
    {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final n6.d_2 create(Object value, n6.d_2 completion)
    {
        switch (this.kind)
        {
            case 0:
                EmptyValue one = new EmptyValue(2, completion, 0);
                one.value = value;
                return one;
            case 1:
                EmptyValue two = new EmptyValue(2, completion, 1);
                two.value = value;
                return two;
            default:
                return new EmptyValue((Callable) this.value, completion);
        }
    }

    @Override
    public final Object invoke(Object object, Object object1)
    {
        // Casts the argument according to kind, so an argument of the wrong type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return ((EmptyValue) this.create((b0_2) object, (n6.d_2) object1)).invokeSuspend(j6.q_2.a);
            case 1:
                return ((EmptyValue) this.create((x1_2) object, (n6.d_2) object1)).invokeSuspend(j6.q_2.a);
            default:
                return ((EmptyValue) this.create((e7.y_2) object, (n6.d_2) object1)).invokeSuspend(j6.q_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object object)
    {
        o6.a_2 coroutine = o6.a_2.COROUTINE_SUSPENDED;

        Callable callable;

        int value_state = this.kind;
        boolean result = false;
        switch (value_state)
        {
            case 0:

                ActivityIcons.throwOnFailure(object);

                // Kind 0 yields true for any value other than START, including null.
                if (value != b0_2.START) {
                    result = true;
                }

                object = result;
                break;
            case 1:
                    ActivityIcons.throwOnFailure(object);

                    // Kind 1 yields true only for ShutDown.
                    if (value == x1_2.ShutDown) {
                        result = true;
                    }

                    object = result;
                    break;
            default:
                ActivityIcons.throwOnFailure(object);
                callable = (Callable) this.value;
                try {
                    // Runs the Callable synchronously. Checked exceptions propagate unwrapped
                    // through rethrow.
                    object = callable.call();
                } catch (Exception thrown) {
                    throw rethrow(thrown);
                }
                break;
        }
        return object;
    }

    /**
     * Kind 2 constructor, always with arity 2.
     */
    public EmptyValue(Callable value, n6.d_2 completion) {
        super(2, completion);
        this.kind = 2;
        this.value = value;
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op at runtime, so the original throwable propagates.
        // Nothing is ever returned.
        throw (T) thrown;
    }
}
