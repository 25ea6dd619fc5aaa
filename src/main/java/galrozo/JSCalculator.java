/*
 * Builds a small transparent calculator panel: a read-only display above a 5-by-4 grid of keys,
 * with a drag handle and a close icon on a strip above them. Each key click, and each key released
 * in the display, goes to one of two addNumber overloads, which edit the display text directly.
 * The button overload reads the clicked key's label to choose between appending a digit, storing
 * an operator, clearing, or computing firstNumber op display with int arithmetic. The pending
 * operand, the operator and a state code are static, so every instance shares them. A pending sum
 * is worked out only when = is pressed, or when another operator is pressed while one is still
 * pending.
 */
package galrozo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class JSCalculator extends JSPanel{
    
    public JSCalculator(){
        
        initComponents();
        
        // This runs after initComponents, so these alpha-0 colours replace what the builder set
        // and the panel itself paints nothing. Calling these setters on the child fields before
        // initComponents would hit null fields.
        setBackground(new Color(0,0,0,0));
        setForeground(new Color(0,0,0,0));
        // Alpha 100 out of 255 gives the display and key area a black backdrop that is about 40%
        // opaque. It replaces the null background that initComponents gives jSPanel1.
        jSPanel1.setBackground(new Color(0,0,0,100));
        // This overrides the solid black that initComponents sets on the display. The text is
        // still drawn white, so the backdrop of jSPanel1 shows behind the digits.
        jTextField1.setBackground(new Color(0,0,0,0));

    }
    
    /**
     * initComponents does not create this label. addNumber receives it as jl and clears it only
     * when it is non-null, so the calculator works whether or not it has been set.
     */
    JLabel       jLabel1;
    /**
     * Each button's text doubles as its action command, which is how addNumber tells digits,
     * operators and clear keys apart.
     */
    private JButton      jButton1;
    private JButton      jButton10;
    private JButton      jButton11;
    private JButton      jButton12;
    private JButton      jButton13;
    private JButton      jButton14;
    private JButton      jButton15;
    private JButton      jButton16;
    private JButton      jButton17;
    private JButton      jButton18;
    private JButton      jButton2;
    private JButton      jButton23;
    private JButton      jButton24;
    private JButton      jButton3;
    private JButton      jButton4;
    private JButton      jButton5;
    private JButton      jButton6;
    private JButton      jButton7;
    private JButton      jButton8;
    private JButton      jButton9;
    private JLabel       jLabel2;
    private JLabel       jLabel3;
    /**
     * Holds all twenty keys in a grid; its own key listener leads to an empty handler.
     */
    private JPanel       jPanel4;
    private JSPanel jSPanel1;
    /**
     * The display is read-only, so its text changes only through addNumber, from a button or from
     * the key listener below.
     */
    private JTextField   jTextField1;

    /**
     * Creates every component first, then configures them. It wires each listener to a private
     * handler and adds the keys to jPanel4 in the order that fixes their grid positions. Finally
     * it nests the display and grid in jSPanel1 with GroupLayout and places that panel under the
     * two icon labels.
     */
    private void initComponents() {
        
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jSPanel1 = new JSPanel();
        jTextField1 = new JTextField();
        jPanel4 = new JPanel();
        jButton3 = new JButton();
        jButton9 = new JButton();
        jButton15 = new JButton();
        jButton18 = new JButton();
        jButton16 = new JButton();
        jButton10 = new JButton();
        jButton4 = new JButton();
        jButton14 = new JButton();
        jButton5 = new JButton();
        jButton11 = new JButton();
        jButton17 = new JButton();
        jButton13 = new JButton();
        jButton12 = new JButton();
        jButton6 = new JButton();
        jButton2 = new JButton();
        jButton8 = new JButton();
        jButton24 = new JButton();
        jButton1 = new JButton();
        jButton7 = new JButton();
        jButton23 = new JButton();

        // A non-opaque panel, together with the transparent colours set in the constructor, lets
        // whatever lies behind the calculator show through around the keys.
        setOpaque(false);
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                formMouseClicked(evt);
            }
            @Override
            public void mouseEntered(MouseEvent evt) {
                formMouseEntered(evt);
            }
            @Override
            public void mouseExited(MouseEvent evt) {
                formMouseExited(evt);
            }
        });
        addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                formFocusGained(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                formFocusLost(evt);
            }
        });
        // AbsoluteLayout places each child at fixed x,y coordinates; -1 for width or height means
        // that child keeps its preferred size.
        setLayout(new AbsoluteLayout());

        // The image must be on the classpath at this path, because getResource returns null when
        // it finds nothing. The same holds for the close icon and for b.png on every key.
        jLabel2.setIcon(new ImageIcon(getClass().getResource("/galrozo/move.png")));
        jLabel2.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseDragged(MouseEvent evt) {
                jLabel2MouseDragged(evt);
            }
        });
        // The move handle sits at x 140 on the 22-pixel strip above jSPanel1, which is placed at y
        // 22. Dragging it calls jLabel2MouseDragged.
        add(jLabel2, new AbsoluteConstraints(140, 0, -1, -1));

        jLabel3.setIcon(new ImageIcon(getClass().getResource("/galrozo/close.png")));
        jLabel3.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        // The close icon sits at x 190 on the same top strip; a click hides the whole panel.
        add(jLabel3, new AbsoluteConstraints(190, 0, -1, -1));

        // The null set here is only temporary; the constructor replaces it with a translucent
        // black once initComponents returns.
        jSPanel1.setBackground(null);

        // Because the field is not editable, typed characters never enter it by themselves. Digits
        // appear only when jTextField1KeyReleased appends them.
        jTextField1.setEditable(false);
        jTextField1.setBackground(new Color(0, 0, 0));
        jTextField1.setFont(new Font("Lucida Sans", 0, 24)); // NOI18N
        jTextField1.setForeground(new Color(255, 255, 255));
        jTextField1.setHorizontalAlignment(JTextField.RIGHT);
        jTextField1.setOpaque(false);
        jTextField1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        // Key releases, not presses, drive keyboard input. Each release hands the event to the
        // KeyEvent overload of addNumber.
        jTextField1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                jTextField1KeyReleased(evt);
            }
        });

        jPanel4.setBackground(new Color(0, 0, 0));
        jPanel4.setOpaque(false);
        jPanel4.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                jPanel4KeyReleased(evt);
            }
        });
        // GridLayout fills row by row in add order, with 2-pixel gaps. The add sequence below
        // therefore gives these rows: 7 8 9 +, then 6 5 4 -, then 1 2 3 *, then . 0 " a" /, and
        // finally CE % C =.
        jPanel4.setLayout(new GridLayout(5, 4, 2, 2));

        jButton3.setBackground(new Color(0, 153, 255));
        jButton3.setFont(new Font("Segoe UI", 1, 14)); // NOI18N
        jButton3.setForeground(new Color(255, 255, 255));
        jButton3.setIcon(new ImageIcon(getClass().getResource("/galrozo/b.png")));
        // This text is the string addNumber parses, so changing a key's label changes what the key
        // does. Here "7" parses as the digit 7.
        jButton3.setText("7");
        jButton3.setBorderPainted(false);
        jButton3.setContentAreaFilled(false);
        // Centring the text horizontally draws the label on top of the b.png icon instead of
        // beside it.
        jButton3.setHorizontalTextPosition(SwingConstants.CENTER);
        jButton3.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton3);

        jButton9.setBackground(new Color(0, 153, 255));
        jButton9.setFont(new Font("Segoe UI", 1, 14)); // NOI18N
        jButton9.setForeground(new Color(255, 255, 255));
        jButton9.setIcon(new ImageIcon(getClass().getResource("/galrozo/b.png")));
        jButton9.setText("8");
        jButton9.setBorderPainted(false);
        jButton9.setContentAreaFilled(false);
        jButton9.setHorizontalTextPosition(SwingConstants.CENTER);
        jButton9.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton9);

        jButton15.setBackground(new Color(0, 153, 255));
        jButton15.setFont(new Font("Segoe UI", 1, 14)); // NOI18N
        jButton15.setForeground(new Color(255, 255, 255));
        jButton15.setIcon(new ImageIcon(getClass().getResource("/galrozo/b.png")));
        jButton15.setText("9");
        jButton15.setBorderPainted(false);
        jButton15.setContentAreaFilled(false);
        jButton15.setHorizontalTextPosition(SwingConstants.CENTER);
        jButton15.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton15);

        jButton18.setBackground(new Color(255, 102, 51));
        jButton18.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jButton18.setForeground(new Color(255, 255, 255));
        jButton18.setIcon(new ImageIcon(getClass().getResource("/galrozo/b.png")));
        // "+" fails the digit parse in addNumber and lands in the operator branch, as do "-", "*"
        // and "/".
        jButton18.setText("+");
        jButton18.setBorderPainted(false);
        jButton18.setContentAreaFilled(false);
        jButton18.setHorizontalTextPosition(SwingConstants.CENTER);
        jButton18.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton18ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton18);

        jButton16.setBackground(new Color(0, 153, 255));
        jButton16.setFont(new Font("Segoe UI", 1, 14)); // NOI18N
        jButton16.setForeground(new Color(255, 255, 255));
        jButton16.setIcon(new ImageIcon(getClass().getResource("/galrozo/b.png")));
        jButton16.setText("6");
        jButton16.setBorderPainted(false);
        jButton16.setContentAreaFilled(false);
        jButton16.setHorizontalTextPosition(SwingConstants.CENTER);
        jButton16.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton16ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton16);

        jButton10.setBackground(new Color(0, 153, 255));
        jButton10.setFont(new Font("Segoe UI", 1, 14)); // NOI18N
        jButton10.setForeground(new Color(255, 255, 255));
        jButton10.setIcon(new ImageIcon(getClass().getResource("/galrozo/b.png")));
        jButton10.setText("5");
        jButton10.setBorderPainted(false);
        jButton10.setContentAreaFilled(false);
        jButton10.setHorizontalTextPosition(SwingConstants.CENTER);
        jButton10.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton10);

        jButton4.setBackground(new Color(0, 153, 255));
        jButton4.setFont(new Font("Segoe UI", 1, 14)); // NOI18N
        jButton4.setForeground(new Color(255, 255, 255));
        jButton4.setIcon(new ImageIcon(getClass().getResource("/galrozo/b.png")));
        jButton4.setText("4");
        jButton4.setBorderPainted(false);
        jButton4.setContentAreaFilled(false);
        jButton4.setHorizontalTextPosition(SwingConstants.CENTER);
        jButton4.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton4);

        jButton14.setBackground(new Color(255, 102, 51));
        jButton14.setFont(new Font("Segoe UI", 1, 14)); // NOI18N
        jButton14.setForeground(new Color(255, 255, 255));
        jButton14.setIcon(new ImageIcon(getClass().getResource("/galrozo/b.png")));
        jButton14.setText("-");
        jButton14.setBorderPainted(false);
        jButton14.setContentAreaFilled(false);
        jButton14.setHorizontalTextPosition(SwingConstants.CENTER);
        jButton14.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton14);

        jButton5.setBackground(new Color(0, 153, 255));
        jButton5.setFont(new Font("Segoe UI", 1, 14)); // NOI18N
        jButton5.setForeground(new Color(255, 255, 255));
        jButton5.setIcon(new ImageIcon(getClass().getResource("/galrozo/b.png")));
        jButton5.setText("1");
        jButton5.setBorderPainted(false);
        jButton5.setContentAreaFilled(false);
        jButton5.setHorizontalTextPosition(SwingConstants.CENTER);
        jButton5.setMinimumSize(new Dimension(50, 50));
        jButton5.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton5);

        jButton11.setBackground(new Color(0, 153, 255));
        jButton11.setFont(new Font("Segoe UI", 1, 14)); // NOI18N
        jButton11.setForeground(new Color(255, 255, 255));
        jButton11.setIcon(new ImageIcon(getClass().getResource("/galrozo/b.png")));
        jButton11.setText("2");
        jButton11.setBorderPainted(false);
        jButton11.setContentAreaFilled(false);
        jButton11.setHorizontalTextPosition(SwingConstants.CENTER);
        jButton11.setMinimumSize(new Dimension(50, 50));
        jButton11.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton11);

        jButton17.setBackground(new Color(0, 153, 255));
        jButton17.setFont(new Font("Segoe UI", 1, 14)); // NOI18N
        jButton17.setForeground(new Color(255, 255, 255));
        jButton17.setIcon(new ImageIcon(getClass().getResource("/galrozo/b.png")));
        jButton17.setText("3");
        jButton17.setBorderPainted(false);
        jButton17.setContentAreaFilled(false);
        jButton17.setHorizontalTextPosition(SwingConstants.CENTER);
        jButton17.setMinimumSize(new Dimension(50, 50));
        jButton17.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton17);

        jButton13.setBackground(new Color(255, 102, 51));
        jButton13.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jButton13.setForeground(new Color(255, 255, 255));
        jButton13.setIcon(new ImageIcon(getClass().getResource("/galrozo/b.png")));
        jButton13.setText("*");
        jButton13.setBorderPainted(false);
        jButton13.setContentAreaFilled(false);
        jButton13.setHorizontalTextPosition(SwingConstants.CENTER);
        jButton13.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton13);

        jButton12.setBackground(new Color(0, 204, 51));
        jButton12.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jButton12.setForeground(new Color(255, 255, 255));
        jButton12.setIcon(new ImageIcon(getClass().getResource("/galrozo/b.png")));
        jButton12.setText(".");
        jButton12.setBorderPainted(false);
        jButton12.setContentAreaFilled(false);
        jButton12.setHorizontalTextPosition(SwingConstants.CENTER);
        jButton12.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton12);

        jButton6.setBackground(new Color(0, 153, 255));
        jButton6.setFont(new Font("Segoe UI", 1, 14)); // NOI18N
        jButton6.setForeground(new Color(255, 255, 255));
        jButton6.setIcon(new ImageIcon(getClass().getResource("/galrozo/b.png")));
        jButton6.setText("0");
        jButton6.setBorderPainted(false);
        jButton6.setContentAreaFilled(false);
        jButton6.setHorizontalTextPosition(SwingConstants.CENTER);
        jButton6.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton6);

        jButton2.setBackground(new Color(0, 204, 51));
        jButton2.setForeground(new Color(255, 255, 255));
        jButton2.setIcon(new ImageIcon(getClass().getResource("/galrozo/b.png")));
        // The command is " a" with its leading space. It matches none of the strings addNumber
        // compares against, so a click only moves focus to the display.
        jButton2.setText(" a");
        jButton2.setBorderPainted(false);
        jButton2.setContentAreaFilled(false);
        jButton2.setHorizontalTextPosition(SwingConstants.CENTER);
        jButton2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton2);

        jButton8.setBackground(new Color(255, 102, 51));
        jButton8.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jButton8.setForeground(new Color(255, 255, 255));
        jButton8.setIcon(new ImageIcon(getClass().getResource("/galrozo/b.png")));
        jButton8.setText("/");
        jButton8.setBorderPainted(false);
        jButton8.setContentAreaFilled(false);
        jButton8.setHorizontalTextPosition(SwingConstants.CENTER);
        jButton8.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton8);

        jButton24.setBackground(new Color(0, 204, 51));
        jButton24.setForeground(new Color(255, 255, 255));
        jButton24.setIcon(new ImageIcon(getClass().getResource("/galrozo/b.png")));
        // "CE" clears the display but keeps the stored operand and operator. "C" on the last row
        // also forgets them.
        jButton24.setText("CE");
        jButton24.setBorderPainted(false);
        jButton24.setContentAreaFilled(false);
        jButton24.setHorizontalTextPosition(SwingConstants.CENTER);
        jButton24.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton24ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton24);

        jButton1.setBackground(new Color(0, 204, 51));
        jButton1.setForeground(new Color(255, 255, 255));
        jButton1.setIcon(new ImageIcon(getClass().getResource("/galrozo/b.png")));
        jButton1.setText("%");
        jButton1.setBorderPainted(false);
        jButton1.setContentAreaFilled(false);
        jButton1.setHorizontalTextPosition(SwingConstants.CENTER);
        jButton1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton1);

        jButton7.setBackground(new Color(0, 204, 51));
        jButton7.setForeground(new Color(255, 255, 255));
        jButton7.setIcon(new ImageIcon(getClass().getResource("/galrozo/b.png")));
        jButton7.setText("C");
        jButton7.setBorderPainted(false);
        jButton7.setContentAreaFilled(false);
        jButton7.setHorizontalTextPosition(SwingConstants.CENTER);
        jButton7.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton7);

        jButton23.setBackground(new Color(255, 102, 51));
        jButton23.setFont(new Font("Segoe UI", 1, 14)); // NOI18N
        jButton23.setForeground(new Color(255, 255, 255));
        jButton23.setIcon(new ImageIcon(getClass().getResource("/galrozo/b.png")));
        // addNumber also passes this button to itself to compute a pending sum when an operator is
        // pressed twice. Its text must therefore stay exactly "=".
        jButton23.setText("=");
        jButton23.setBorderPainted(false);
        jButton23.setContentAreaFilled(false);
        jButton23.setHorizontalTextPosition(SwingConstants.CENTER);
        jButton23.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton23ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton23);

        GroupLayout jSPanel1Layout = new GroupLayout(jSPanel1);
        jSPanel1.setLayout(jSPanel1Layout);
        // The display and the key grid each span the width between container gaps, starting at 210
        // pixels and able to grow. That matches the 230-pixel width given to jSPanel1 below.
        jSPanel1Layout.setHorizontalGroup(
            jSPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jSPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jTextField1, GroupLayout.DEFAULT_SIZE, 210, Short.MAX_VALUE)
                .addContainerGap())
            .addGroup(jSPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jSPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, 210, Short.MAX_VALUE)
                    .addContainerGap()))
        );
        // Two parallel sequences overlap vertically. The display sits at the top, followed by a
        // fixed 200-pixel gap. The 180-pixel key grid is anchored to the bottom behind a flexible
        // gap of at least 55, so the keys end up below the display.
        jSPanel1Layout.setVerticalGroup(
            jSPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jSPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jTextField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(200, 200, 200))
            .addGroup(jSPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, jSPanel1Layout.createSequentialGroup()
                .addContainerGap(55, Short.MAX_VALUE)
                .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                .addContainerGap()))
        );

        // Starting at y 22 leaves the strip above free for the move and close icons. The width is
        // fixed at 230, and the height comes from the GroupLayout's preferred size.
        add(jSPanel1, new AbsoluteConstraints(0, 22, 230, -1));

    }                        

    private void jTextField1ActionPerformed(ActionEvent evt) {                                            
    }                                           

    private void jTextField1KeyReleased(KeyEvent evt) {                                        

        // Because the field is read-only, this call is the only way typed digits reach the
        // display.
        addNumber(jTextField1,evt);
        
    }                                       

    /**
     * Every key handler from here on passes its own button, so addNumber learns which key was
     * pressed from that button's label. The handlers differ only in the button they pass.
     */
    private void jButton3ActionPerformed(ActionEvent evt) {                                         
        addNumber(jButton3,jTextField1,jLabel1);
    }                                        

    private void jButton9ActionPerformed(ActionEvent evt) {                                         
        addNumber(jButton9,jTextField1,jLabel1);        
    }                                        

    private void jButton15ActionPerformed(ActionEvent evt) {                                          
        addNumber(jButton15,jTextField1,jLabel1);
    }                                         

    private void jButton18ActionPerformed(ActionEvent evt) {                                          
        // Operators take the same entry point as digits. addNumber separates them because parsing
        // "+" as an int fails.
        addNumber(jButton18,jTextField1,jLabel1);
    }                                         

    private void jButton16ActionPerformed(ActionEvent evt) {                                          
        addNumber(jButton16,jTextField1,jLabel1);
    }                                         

    private void jButton10ActionPerformed(ActionEvent evt) {                                          
        addNumber(jButton10,jTextField1,jLabel1);
    }                                         

    private void jButton4ActionPerformed(ActionEvent evt) {                                         
        addNumber(jButton4,jTextField1,jLabel1);
    }                                        

    private void jButton14ActionPerformed(ActionEvent evt) {                                          
        addNumber(jButton14,jTextField1,jLabel1);
    }                                         

    private void jButton5ActionPerformed(ActionEvent evt) {                                         
        addNumber(jButton5,jTextField1,jLabel1);
    }                                        

    private void jButton11ActionPerformed(ActionEvent evt) {                                          
        addNumber(jButton11,jTextField1,jLabel1);
    }                                         

    private void jButton17ActionPerformed(ActionEvent evt) {                                          
        addNumber(jButton17,jTextField1,jLabel1);
    }                                         

    private void jButton13ActionPerformed(ActionEvent evt) {                                          
        addNumber(jButton13,jTextField1,jLabel1);
    }                                         

    private void jButton12ActionPerformed(ActionEvent evt) {                                          
        addNumber(jButton12,jTextField1,jLabel1);
    }                                         

    private void jButton6ActionPerformed(ActionEvent evt) {                                         
        addNumber(jButton6,jTextField1,jLabel1);
    }                                        

    private void jButton2ActionPerformed(ActionEvent evt) {                                         
        addNumber(jButton2,jTextField1,jLabel1);
    }                                        

    private void jButton8ActionPerformed(ActionEvent evt) {                                         
        addNumber(jButton8,jTextField1,jLabel1);
    }                                        

    private void jButton24ActionPerformed(ActionEvent evt) {                                          
        addNumber(jButton24,jTextField1,jLabel1);
    }                                         

    private void jButton1ActionPerformed(ActionEvent evt) {                                         
        addNumber(jButton1,jTextField1,jLabel1);
    }                                        

    private void jButton7ActionPerformed(ActionEvent evt) {                                         
        addNumber(jButton7,jTextField1,jLabel1);
    }                                        

    private void jButton23ActionPerformed(ActionEvent evt) {                                          
        // Pressing = forwards jButton23; addNumber computes with it only when the display is not
        // empty.
        addNumber(jButton23,jTextField1,jLabel1);
    }                                         

    private void jPanel4KeyReleased(KeyEvent evt) {                                    
        
    }                                   

    private void formMouseClicked(MouseEvent evt) {                                  

    }                                 

    private void formMouseExited(MouseEvent evt) {                                 

    }                                

    private void jLabel2MouseDragged(MouseEvent evt) {                                     
        
        // Uses the pointer's screen position minus a fixed offset as the new location. For
        // example, a pointer at screen (500, 300) moves the panel's corner to (350, 260).
        this.setLocation(evt.getLocationOnScreen().x -150 , evt.getLocationOnScreen().y -40);
        
    }                                    

    private void jLabel3MouseClicked(MouseEvent evt) {
        // This only hides the panel, so it can be shown again. The static operand, operator and
        // state survive it.
        this.setVisible(false);
    }

    private void formMouseEntered(MouseEvent evt) {                                  

    }                                 

    private void formFocusGained(FocusEvent evt) {                                 

    }                                

    private void formFocusLost(FocusEvent evt) {                               

    }
            
    /**
     * firstNumber keeps the first operand as display text and is parsed only when = computes. It
     * can therefore hold an empty string or "Error" until then. These fields are static, so two
     * calculators would share one pending sum.
     */
    static String firstNumber,op;
    // 1 once a result is shown; the next digit starts a new entry
    // 2 once an operator is pressed; the next operator works out the pending sum
    static int state;
    
    /**
     * Tries to parse the key's label as an int. A successful parse takes the digit path, and any
     * failure falls into the catch block, which compares the label against operators, C, CE and =.
     * Other labels such as ".", "%" and " a" match no branch and change neither the display nor
     * the state. Worked run for 12 + 30 =: the display becomes "12"; + stores firstNumber "12",
     * clears the display and sets state 2; the display becomes "30"; = shows 42 and sets state 1.
     */
    public void addNumber(JButton jb, JTextField jt, JLabel jl){
        
        // Clicking a button takes focus away from the display. Grabbing it back lets keys typed
        // next still reach the display's key listener.
        jt.grabFocus();
        // JButton reports its text as the action command when none is set. No command is set in
        // initComponents, so ac is the key's label.
        String ac = jb.getActionCommand();
        
        try{
            
            // For operator and clear labels this throws NumberFormatException. Control then jumps
            // straight to the catch block, so nothing after this line in the try block runs for
            // them.
            int digit = Integer.parseInt(jb.getActionCommand());
            
            // State 1 means a result is on screen, so the first new digit replaces it rather than
            // extending it. For example, after 42 is shown, pressing 5 shows "5".
            if( state ==1 ){
                jt.setText("");
                if( jl != null )
                    jl.setText("");
                state = 0;
            }
            
            // Every digit pressed is also printed to standard output.
            System.out.println(digit);
            // Digits are concatenated as text with no length limit: "12" followed by 3 gives
            // "123". The value is checked only when = parses it, so a display like 3000000000,
            // beyond int range, turns into "Error" there.
            jt.setText(jt.getText()+digit+"");
        }
        catch(Exception e){
            
            if( "+".equals(ac) || "-".equals(ac) || "*".equals(ac) || "/".equals(ac) ){
                // Pressing an operator while another is pending first computes the pending sum
                // through the = button. For 3 + 4 *, this line turns the display into 7. The next
                // line then stores "7" as firstNumber with * as the new operator. If the display
                // is empty at that moment, nothing is computed.
                if( op != null && state == 2 )
                    addNumber(jButton23, jt, jl);
                // Whatever the display holds is stored, even an empty string or "Error". A bad
                // value only surfaces as "Error" when = parses it.
                firstNumber= jt.getText();
                System.out.println(firstNumber);
                jt.setText("");
                op = ac;
                // Marks that an operator is pending. Digits typed next leave state at 2, so
                // another operator press will chain through the recursive call above.
                state = 2;
            }

            if( "C".equals(ac) ){
                // C forgets the pending operand and operator but leaves state alone. A later =
                // then finds op null, so no branch computes.
                firstNumber = null;
                op = null;
            }

            // Both clear keys empty the display. Only C, above, also drops firstNumber and op, so
            // after CE you can retype the second operand of the same sum.
            if( "C".equals(ac) || "CE".equals(ac) )
                jt.setText("");

            // An = pressed with an empty display does nothing, and state keeps its value.
            if( ! jt.getText().isEmpty() && "=".equals(ac) ){

                try{
                    // The exact-arithmetic methods throw ArithmeticException on int overflow
                    // rather than wrapping. For example, 2147483647 + 1 shows "Error" instead of a
                    // negative number.
                    if( "+".equals(op) )
                        jt.setText( Math.addExact(Integer.parseInt(firstNumber), Integer.parseInt(jt.getText())) + "" );
                    if( "-".equals(op) )
                        jt.setText( Math.subtractExact(Integer.parseInt(firstNumber), Integer.parseInt(jt.getText())) + "" );
                    if( "*".equals(op) )
                        jt.setText( Math.multiplyExact(Integer.parseInt(firstNumber), Integer.parseInt(jt.getText())) + "" );
                    // This is int division, so the result is truncated: 7 / 2 shows 3. Dividing by
                    // 0 throws ArithmeticException, which the handler below turns into "Error".
                    if( "/".equals(op) )
                        jt.setText( (Integer.parseInt(firstNumber) / Integer.parseInt(jt.getText())) + "" );
                }
                catch(NumberFormatException | ArithmeticException ex){
                    // no number before the operator, one too big, or a division by zero
                    jt.setText("Error");
                }
                // The state is set to 1 after an error too, so the next digit replaces "Error".
                // When op is null, for instance after C, no branch above runs: the display keeps
                // its number but still counts as a result.
                state = 1;

            }
            
        }
        
    
    }
    
    /**
     * Handles keys typed into the read-only display. The key character is appended only when it
     * parses as an integer on its own, and unlike the button overload it never computes or clears.
     */
    public void addNumber(JTextField jt,KeyEvent evt){
        
        try{
            
            // A single character parses only as a decimal digit. Letters, operators and keys such
            // as Shift, which report an undefined character, throw here, and the catch below
            // ignores them. In practice the append depends only on the parse succeeding.
            if( Integer.parseInt(evt.getKeyChar()+"") <=9 || Integer.parseInt(evt.getKeyChar()+"")>=0){
                // Appends the typed digit to the display, for example "12" with 3 typed becomes
                // "123".
                jt.setText(jt.getText()+evt.getKeyChar()+"");
            }
        
        }
        catch(Exception e){
            
        }
        
        
    
    }


}
