package app.layout;

import app.solver.Companion;
import app.solver.Solver;

import java.util.ArrayList;

/**
 * A layout element: four side nodes, a parent, a position and a size. sides holds how the width
 * (0) and height (1) are sized, 1 fixed and 2 wrapping its content.
 */
public class AccountInfoBuilder {
   public LayoutNode verticalNode = new LayoutNode();
   public LayoutNode defaultNode = new LayoutNode();
   public LayoutNode rightNode = new LayoutNode();
   public LayoutNode bottomNode = new LayoutNode();
   public ArrayList nodeList = new ArrayList();
   /** The side nodes: left, top, right, bottom. */
   public LayoutNode[] nodes = {this.verticalNode, this.defaultNode, this.rightNode, this.bottomNode};
   public AccountInfoBuilder parent;
   public int[] sides = {1, 1};
   public int leftPosition;
   public int rightPosition;
   public int leftSize;
   public int rightSize;

   public AccountInfoBuilder() {
      for (LayoutNode node : this.nodes) {
         this.nodeList.add(node);
      }
   }

   /** Adds this element's equations to the solver; a plain element has none. */
   public void applyConstraints(Solver solver, boolean optimized) {
   }

   /** Reads the position the solver gave the left and top nodes. */
   public void updateLayout(Solver solver, boolean optimized) {
      this.leftPosition = Solver.idOf(this.verticalNode);
      this.rightPosition = Solver.idOf(this.defaultNode);
   }

   public boolean hasPendingChange() {
      return false;
   }

   public boolean isNeedsUpdate() {
      return false;
   }

   public boolean isConstrained() {
      return false;
   }

   /** The node of a side (2 left, 3 top, 4 right, 5 bottom), or null. */
   public LayoutNode getNode(int side) {
      int kind = Companion.fromSide(side);
      return kind == 0 ? null : this.nodes[kind - 1];
   }

   public int getLeftSize() {
      return this.leftSize;
   }

   public int getRightSize() {
      return this.rightSize;
   }

   public void setLeftDimension(int size) {
      this.leftSize = size;
   }

   public void setRightDimension(int size) {
      this.rightSize = size;
   }
}
