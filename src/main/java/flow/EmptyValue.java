/*
 * One suspend lambda class with three behaviours chosen by kind: kind 0 tests a SharingCommand,
 * kind 1 tests a Recomposer.State, and kind 2 runs a Callable. invoke passes its argument to
 * create, which builds a fresh instance of the same kind. That instance holds the argument for
 * kinds 0 and 1, or this instance's Callable for kind 2. invoke then runs invokeSuspend on the new
 * instance once, and no branch of invokeSuspend waits or suspends.
 */
package flow;

import kotlin.ResultKt;

import java.util.concurrent.Callable;

import androidx.compose.runtime.Recomposer;
import kotlin.Unit;

public final class EmptyValue extends standins.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>
{
    /**
     * Picks the branch in create, invoke and invokeSuspend: 0 and 1 have their own branches, and
     * any other value takes the Callable path.
     */
    public final int kind;
    /**
     * For kinds 0 and 1, holds the argument given to create; for the Callable path, holds the
     * Callable.
     */
    public Object value;

    public EmptyValue(int arity, kotlin.coroutines.Continuation completion, int kind)
    {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion)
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
                // This branch ignores the argument and copies this instance's Callable into a new
                // instance built by the Callable constructor.
                return new EmptyValue((Callable) this.value, completion);
        }
    }

    @Override
    public final Object invoke(Object object, Object completion)
    {
        switch (this.kind) {
            case 0:
                return ((EmptyValue) this.create((kotlinx.coroutines.flow.SharingCommand) object, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((EmptyValue) this.create((Recomposer.State) object, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((EmptyValue) this.create((kotlinx.coroutines.CoroutineScope) object, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object object)
    {
        Object coroutine = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

        Callable callable;

        int value_state = this.kind;
        boolean result = false;
        switch (value_state)
        {
            case 0:

                ResultKt.throwOnFailure(object);

                // Kind 0 answers true for every command except START; for example, STOP gives true
                // and START gives false.
                if (value != kotlinx.coroutines.flow.SharingCommand.START) {
                    result = true;
                }

                // The boolean is boxed to a Boolean, which becomes the lambda's return value.
                object = result;
                break;
            case 1:
                    ResultKt.throwOnFailure(object);

                    // Kind 1 answers true only when the state is ShutDown; every other state gives
                    // false.
                    if (value == Recomposer.State.ShutDown) {
                        result = true;
                    }

                    object = result;
                    break;
            default:
                ResultKt.throwOnFailure(object);
                callable = (Callable) this.value;
                try {
                    // The value returned by the Callable is returned as it is, including null.
                    object = callable.call();
                } catch (Exception thrown) {
                    // rethrow throws before returning, so the outer throw never runs itself; it
                    // only lets this branch end in a way the language's reachability rules accept.
                    throw rethrow(thrown);
                }
                break;
        }
        return object;
    }

    /**
     * Builds a Callable-path instance directly, with kind set to 2 and the same arity of 2 used by
     * the other constructor calls.
     */
    public EmptyValue(Callable value, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.kind = 2;
        this.value = value;
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
