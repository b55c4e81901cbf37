package app.forms;

// Callback that does nothing when invoked.
public final class NoOpCallback extends ll.j_2 implements kl.a_2 {
   public static final NoOpCallback INSTANCE = new NoOpCallback();

   /**
    * A single shared instance covers every use, since it holds no state.
    */
   public NoOpCallback() {
      super(0);
   }

   @Override
   public final Object z() {
      return al.o_2.a;
   }
}
