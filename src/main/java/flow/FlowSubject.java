/*
 * Joins collecting, through ValueFlow, and emitting into a single type, adding no members of its
 * own.
 */
package flow;

public interface FlowSubject extends ValueFlow, FlowEmitter
{
}
