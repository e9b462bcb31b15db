package jj;

/**
 * Stand-in for kotlinx-serialization's JsonElement (shortened jj.m_2): one value of a JSON tree,
 * whose string form is its JSON text.
 */
public abstract class m_2 {
}
